/*
 * Builds a custom Dialog over the given activity from a shared back-confirmation layout, sets its
 * hint, and sizes it to a share of the screen width. Confirm dismisses the dialog, then finishes
 * the activity with the result. Cancel, or a touch outside the dialog, only dismisses it.
 */
package com.ellezo.sign.b;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ellezo.sign.R;

/**
 * Asks whether to leave the signing. Leaving closes the screen with result 0x100, which tells the
 * screens below to reload the signing state.
 */
public class LeaveSigningDialog {

    private final Activity activity;

    public LeaveSigningDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // Nothing is shown over a finishing activity, whose window may already be going away.
        if (activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.Dialog_ellezo_back);
        View view = View.inflate(dialog.getContext(), R.layout.ellezo_estage_popwindow_loan_back, null);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ((TextView) view.findViewById(R.id.tv_hint)).setText("签约尚未完成，确定要退出吗？");
        view.findViewById(R.id.tv_confrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before finish so its window does not outlive the
                // activity.
                dialog.dismiss();
                activity.setResult(0x100);
                activity.finish();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The width is set only when the dialog has a window; otherwise it keeps the layout's
        // size.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is 80% of the display width in pixels, e.g. 1080 px gives 864 px; the
            // height is left to the layout.
            params.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(params);
        }
        dialog.show();
    }
}
