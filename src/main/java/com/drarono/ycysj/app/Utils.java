package com.drarono.ycysj.app;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Screen helpers shared by the video screens.
 */
public class Utils {

    /**
     * Shows a progress dialog (0-100) that the user can't dismiss, for a running compression.
     */
    public static ProgressDialog openProgressDialog(Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage("压缩中");
        dialog.show();
        return dialog;
    }
}
