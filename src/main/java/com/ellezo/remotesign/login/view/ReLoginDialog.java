/*
 * Dialog showing a message, set through setErrorInfo, with a confirm and a cancel choice. Confirm
 * dismisses and then calls relogin(); cancel only dismisses. Every constructor calls initDialog,
 * so the views exist before setErrorInfo can be used.
 */
package com.ellezo.remotesign.login.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReLoginDialog extends Dialog {
    private TextView mContentTv;
    private TextView mReLoginTv;
    private TextView mCancleTv;



    public ReLoginDialog(Context context) {
        super(context);
        initDialog();
    }

    public ReLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        initDialog();
    }

    protected ReLoginDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initDialog();
    }

    private void initDialog() {
        // requestWindowFeature has to come before setContentView, since Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            // A transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        setContentView(R.layout.dialog_relogin);

        mContentTv = (TextView) findViewById(R.id.tv_relogin_dialog_content);
        mReLoginTv = (TextView) findViewById(R.id.tv_relogin_dialog_confirm);
        mCancleTv = (TextView) findViewById(R.id.tv_relogin_dialog_cancle);

        mReLoginTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The dialog is dismissed before relogin() runs, so the dialog is no longer
                // showing whatever that step opens.
                dismiss();
                relogin();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mCancleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    /**
     * Replaces the message text; it can be called any time after construction, before or while the
     * dialog is showing.
     */
    public void setErrorInfo(String info) {
        mContentTv.setText(info);
    }

    private void relogin() {
        //TODO 做重新登录操作
    }
}
