package com.pelvatec.msgIm;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the app keeps in memory about its IM login: the account logged in (null until an IM login
 * succeeds) and the default status bar notification setting.
 */
public class DemoCache {

    private static String account;

    private static StatusBarNotificationConfig notificationConfig;

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    /**
     * The default notification setting, made on first use.
     */
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }
}
