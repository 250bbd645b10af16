package com.drarono.ycysj.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * App-wide counters kept in the "system" preference file.
 */
public class SystemPreferences {

    private static final String FILE_NAME = "system";

    private static SharedPreferences preferences() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void save(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    /**
     * The stored number, 0 when absent.
     */
    public static int getInt(String key) {
        return preferences().getInt(key, 0);
    }
}
