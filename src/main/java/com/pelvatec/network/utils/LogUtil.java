package com.pelvatec.network.utils;

import android.util.Log;

/**
 * Debug log under one tag. Logcat cuts a line at about 4000 characters, so longer text is written
 * in pieces.
 */
public class LogUtil {

    private static final String TAG = "pelvatec";
    private static final int MAX_LENGTH = 3000;

    public static void d(String msg) {
        if (msg == null) {
            msg = "null";
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(TAG, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
        if (msg.isEmpty()) {
            Log.d(TAG, msg);
        }
    }
}
