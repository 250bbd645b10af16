package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One shared toast: a new message replaces the one on screen instead of queueing behind it.
 */
public class ToastUtilStance {

    private static ToastUtilStance instance;

    private Toast toast;

    private ToastUtilStance() {
    }

    public static synchronized ToastUtilStance getToastUtil() {
        if (instance == null) {
            instance = new ToastUtilStance();
        }
        return instance;
    }

    public void showToast(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
