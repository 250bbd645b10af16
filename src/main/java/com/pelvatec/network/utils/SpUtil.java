package com.pelvatec.network.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvatec.network.logInfo.LogBean;
import com.drarono.ycysj.app.base.BaseApp;

/**
 * Key-value settings in one SharedPreferences file. The type of the default value picks how a key
 * is read, so a key must always be read with the type it was written with.
 */
public class SpUtil {

    private static final String FILE_NAME = "pelvatec_sp";
    /**
     * The request log written by HttpUtil, as JSON; HttpLogListActivity clears it by storing "".
     */
    public static final String LOG_BEAN_KEY = "logBeanInfo";

    private static SharedPreferences getSp() {
        return BaseApp.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float; any other value is stored as its
     * toString(), and null removes the key.
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultValue when the key is absent. A null default reads a
     * String.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        SharedPreferences sp = getSp();
        if (!sp.contains(key)) {
            return defaultValue;
        }
        Object value;
        if (defaultValue == null || defaultValue instanceof String) {
            value = sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            value = sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            value = sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            value = sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            value = sp.getFloat(key, (Float) defaultValue);
        } else {
            value = sp.getString(key, defaultValue.toString());
        }
        return (T) value;
    }

    /**
     * The stored request log; empty when nothing was logged, the log was cleared or the text does
     * not parse.
     */
    public static LogBean getLogBean() {
        String json = get(LOG_BEAN_KEY, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                LogBean bean = new Gson().fromJson(json, LogBean.class);
                if (bean != null) {
                    return bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new LogBean();
    }
}
