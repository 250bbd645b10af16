package com.ellezo.sign.b;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.sign.R;

/**
 * The e-sign screens' waiting dialog.
 */
public final class WaitingDialog {

    private WaitingDialog() {
    }

    /** A waiting dialog with the given text, not yet shown; the back key closes it. */
    public static Dialog create(Activity activity, String text) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        View view = View.inflate(activity, R.layout.ellezo_dialog_loading, null);
        ((TextView) view.findViewById(R.id.ellezo_loading_text)).setText(text);
        dialog.setContentView(view);
        return dialog;
    }
}
