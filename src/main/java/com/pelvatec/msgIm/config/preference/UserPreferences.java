package com.pelvatec.msgIm.config.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.drarono.ycysj.app.base.BaseApp;

/**
 * The user's IM settings, kept in the app's preferences: whether IM notifications are on (they
 * are unless turned off) and the status bar notification setting (none until one is saved).
 */
public class UserPreferences {

    private static final String FILE = "im_user_preferences";
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_notification_config";

    public static boolean getNotificationToggle() {
        return getSp().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        String json = getSp().getString(KEY_STATUS_BAR_CONFIG, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, StatusBarNotificationConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        getSp().edit().putString(KEY_STATUS_BAR_CONFIG, config == null ? null : new Gson().toJson(config)).apply();
    }

    private static SharedPreferences getSp() {
        return BaseApp.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }
}
