package com.drarono.ycysj.app.utils;

import android.util.Log;

/**
 * Info logging; the message may be any value (logged as its text).
 */
public class Logger {

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }
}
