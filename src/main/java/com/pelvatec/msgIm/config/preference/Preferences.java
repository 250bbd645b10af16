/*
 * Writes the IM account and token as strings into the private preferences file im_user through one
 * shared helper. This class only writes them and never reads them back.
 */
package com.pelvatec.msgIm.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * The IM account and token of the logged-in user, kept on the device.
 */
public class Preferences {

    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    private static void saveString(String key, String value) {
        // apply() updates the in-memory copy at once and saves to disk in the background. A null
        // value removes the key.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    private static SharedPreferences getSharedPreferences() {
        return BaseApp.getInstance().getSharedPreferences("im_user", Context.MODE_PRIVATE);
    }
}
