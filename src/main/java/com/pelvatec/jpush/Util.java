/*
 * Holds two static flags that AwakeTempActivity reads to choose how to forward, the application
 * instance as a Context, and a check that treats empty text and several spellings of null as
 * empty.
 */
package com.pelvatec.jpush;

import android.content.Context;
import android.text.TextUtils;

import com.drarono.ycysj.app.base.BaseApp;

public class Util {

    public static boolean isDoubleClickExit;
    public static boolean isAPPAlive;

    public static Context getContext(){
        return BaseApp.getInstance();
    }

    public static boolean checkStringIsEmpty(String target) {
        return TextUtils.isEmpty(target) || "null".equals(target) || "(null)".equals(target) || "（Null）".equals(target) || "Null".equals(target) || "NULL".equals(target);
    }
}
