// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        debugInfo(DEFAULT_TAG, message);
    }

    public static void debugInfo(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
