package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preference file.
 */
public class SharedPreferencesUtil {

    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context, String name) {
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil newInstance(Context context, String name) {
        return new SharedPreferencesUtil(context, name);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * The stored text, or null when the key is absent.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * The stored text, or the default when the key is absent.
     */
    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    /**
     * Removes every key of the file.
     */
    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
