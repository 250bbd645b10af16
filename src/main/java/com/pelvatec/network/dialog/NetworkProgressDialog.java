/*
 * Builds a progress dialog through the static createDialog factory, which also stores the new
 * instance and its message label in static fields. setNetTv writes through that static label, so
 * it changes the most recently created dialog. clear drops both static references.
 */
package com.pelvatec.network.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.drarono.ycysj.R;

public class NetworkProgressDialog extends Dialog {
    public static NetworkProgressDialog ProgressDialogBarView;

    public static TextView netTv;


    public NetworkProgressDialog(Context context) {
        super(context);
    }

    public NetworkProgressDialog(Context context, int theme) {
        super(context, theme);
        setCanceledOnTouchOutside(true);
    }

    public static NetworkProgressDialog createDialog(Context context) {

        // Each call replaces the previously stored static instance and label.
        ProgressDialogBarView = new NetworkProgressDialog(context, R.style.dialog_network);
        ProgressDialogBarView.setContentView(R.layout.progress_network);
        netTv = (TextView) ProgressDialogBarView.findViewById(R.id.netTv);

        Window window = ProgressDialogBarView.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // An alpha of 0.96 makes the whole window slightly translucent.
        attributes.alpha = 0.96f;
        window.setAttributes(attributes);
        // Overrides the true value set in the themed constructor, so touching outside does not
        // dismiss this dialog.
        ProgressDialogBarView.setCanceledOnTouchOutside(false);


        return ProgressDialogBarView;

    }

    /**
     * Requires createDialog to have run first, since netTv is null otherwise. An empty string
     * hides the label.
     */
    public void setNetTv(String s) {
        netTv.setVisibility(s.isEmpty() ? View.GONE : View.VISIBLE);
        netTv.setText(s);
    }

    public static void clear() {
        ProgressDialogBarView = null;
        netTv = null;
    }



}
