package com.drarono.ycysj.app.utils;

/**
 * Names of preference files and keys shared between screens.
 */
public class IntentKeys {

    /**
     * Preference file holding the app configuration ("JSURL": the JSON of the config script).
     */
    public static final String MYJS = "myjs";

    /**
     * Count of unread pushed messages.
     */
    public static final String KEY_MESSAGE = "key_message";

    /**
     * Location switch: 1 on, 2 off.
     */
    public static final String KEY_GPS = "key_gps";
}
