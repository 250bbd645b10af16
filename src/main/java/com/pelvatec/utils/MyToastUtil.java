package com.pelvatec.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * Short toasts on the application context. A new message replaces the one still on screen, and a
 * call from a worker thread is posted to the main thread.
 */
public class MyToastUtil {

    private static Toast mToast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Null or empty text shows nothing.
     */
    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showToast(msg);
                }
            });
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(BaseApp.getInstance(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
