package com.ellezo.sign.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Tells the signer that all contracts are signed. Its button closes the signing screen with result
 * 0x101 (this signer has finished).
 */
public class AllSignedDialog {

    private final Activity activity;

    public AllSignedDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(String total, String signed) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("签约完成")
                .setMessage("本次签约共需签署" + total + "份协议，已签署" + signed + "份。")
                .setCancelable(false)
                .setPositiveButton("完成", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.setResult(0x101);
                        activity.finish();
                    }
                })
                .show();
    }
}
