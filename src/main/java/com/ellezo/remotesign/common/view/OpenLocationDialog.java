/*
 * Asks the user to turn on location and opens the system location settings screen when the only
 * button is pressed. The dialog cannot be cancelled, so that button is the only way the user can
 * dismiss it.
 */
package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OpenLocationDialog extends Dialog {

    private TextView mConfirmTv;

    public OpenLocationDialog(Context context) {
        super(context);
        initDialog(context);
    }

    public OpenLocationDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog(context);
    }

    protected OpenLocationDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog(context);
    }

    /**
     * The context is final so the click listener can capture it. It is used later to start the
     * settings screen.
     */
    private void initDialog(final Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);//使dialog去掉标题栏
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Set after the feature request but before content, and it blocks dismissal by the back
        // key.
        setCancelable(false);
        setContentView(R.layout.dialog_location);
        // The confirm id is looked up in dialog_location, so that layout must define
        // tv_error_dialog_ok or this line fails with a NullPointerException.
        mConfirmTv = (TextView) findViewById(R.id.tv_error_dialog_ok);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog closes first, then startActivity opens the location settings screen
                // through the system action.
                dismiss();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
