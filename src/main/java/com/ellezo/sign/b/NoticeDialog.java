package com.ellezo.sign.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A notice with one button; the button closes it and tells the listener.
 */
public class NoticeDialog {

    /** Told when the notice's button is pressed. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Activity activity;
    private final OnConfirmListener listener;

    public NoticeDialog(Activity activity, OnConfirmListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the message with a button labelled {@code button}. */
    public void show(String message, String button) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onConfirm();
                        }
                    }
                })
                .show();
    }
}
