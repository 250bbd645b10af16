/*
 * Shows a borderless error message dialog whose only control dismisses it. Each constructor passes
 * its arguments to Dialog and then calls initDialog, so the views are bound before the caller can
 * use setErrorInfo. The dialog's cancelable setting comes from the Dialog constructor used.
 */
package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ErrorInfoDialog extends Dialog {

    private TextView mContentTv;
    private TextView mConfirmTv;

    public ErrorInfoDialog(Context context) {
        super(context);
        initDialog();
    }

    public ErrorInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected ErrorInfoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog() {
        // Android only accepts window feature requests before content is added, so this must stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//使dialog去掉标题栏
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape and corners show instead
            // of the default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.dialog_error);
        // Both ids must exist in dialog_error. Otherwise findViewById returns null and the
        // listener setup below fails with a NullPointerException during construction.
        mContentTv = (TextView) findViewById(R.id.tv_error_dialog_content);
        mConfirmTv = (TextView) findViewById(R.id.tv_error_dialog_ok);
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * The text view is bound in the constructor, so this can be called before or after show().
     */
    public void setErrorInfo(String message) {
        mContentTv.setText(message);
    }
}
