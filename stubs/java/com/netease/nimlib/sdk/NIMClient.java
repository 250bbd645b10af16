// Stand-in for the NetEase IM SDK (the Maven mirror only serves an older API): only the members
// this app calls. There is no IM server to log in to, so there is never a session: logging out has nothing to end,
// and the notification settings are only kept.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.auth.AuthService;

public final class NIMClient {

    private static boolean notificationOn;
    private static StatusBarNotificationConfig statusBarNotificationConfig;

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public void logout() {
        }
    };

    private NIMClient() {
    }

    public static <T> T getService(Class<T> serviceClass) {
        if (serviceClass == AuthService.class) {
            return serviceClass.cast(AUTH_SERVICE);
        }
        throw new IllegalArgumentException("No IM service " + serviceClass.getName());
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarNotificationConfig = config;
    }
}
