/*
 * Reports the event ID to MobclickAgent, passing the context through unchanged.
 */
package com.pelvatec.utils.proUtil;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class MtaUtil {
    public static void mtaEvent(Context context, String ID) {
        MobclickAgent.onEvent(context, ID);
    }
}
