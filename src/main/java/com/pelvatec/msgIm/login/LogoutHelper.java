package com.pelvatec.msgIm.login;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.pelvatec.msgIm.config.preference.Preferences;

/**
 * Ends the IM session of the user: logs out of the IM service and forgets the IM account kept on
 * the device.
 */
public class LogoutHelper {

    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserAccount("");
    }
}
