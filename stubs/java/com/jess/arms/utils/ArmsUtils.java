// Stand-in for the MVPArms library (not served by Maven Central here): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.integration.AppManager;

/**
 * Helpers over the activity on top: messages, starting screens, screen size, leaving the app.
 */
public final class ArmsUtils {

    private static final String TAG = "ArmsUtils";

    private ArmsUtils() {
    }

    /**
     * Shows the text in a short snackbar on the top activity; logged when no activity is alive.
     */
    public static void snackbarText(String text) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            Log.w(TAG, "no activity for snackbar: " + text);
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            content = activity.getWindow().getDecorView();
        }
        Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Starts the intent from the top activity; logged when no activity is alive.
     */
    public static void startActivity(Intent intent) {
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            Log.w(TAG, "no activity to start " + intent);
            return;
        }
        activity.startActivity(intent);
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeidth(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Finishes every live activity.
     */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }
}
