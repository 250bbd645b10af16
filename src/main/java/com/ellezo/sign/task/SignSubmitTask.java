package com.ellezo.sign.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Before a signing is started again: the old signatures of the listed contracts lapse, so the user
 * confirms first; only a confirmation reaches the listener.
 */
public class SignSubmitTask {

    public interface SingleSignSubmitListener {
        void submitSuccess();
    }

    private final Activity activity;
    private final SingleSignSubmitListener listener;

    public SignSubmitTask(Activity activity, SingleSignSubmitListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void start() {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("重签确认")
                .setMessage("重签后，以上合同已有的签署将作废，需重新签署。确定继续？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.submitSuccess();
                    }
                })
                .show();
    }
}
