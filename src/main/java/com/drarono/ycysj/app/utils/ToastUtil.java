package com.drarono.ycysj.app.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * Toasts over the application context; callable from any thread.
 */
public class ToastUtil {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Shows the message for the given Toast duration (Toast.LENGTH_SHORT / LENGTH_LONG).
     */
    public static void showToast(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApp.getInstance(), message, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseApp.getInstance(), message, duration).show();
                }
            });
        }
    }
}
