package com.ellezo.remotesign.common.view;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ellezo.remotesign.R;

/**
 * Base of the remote-sign screens: a waiting dialog while a request runs, and the error dialog.
 */
public class BaseActivity extends AppCompatActivity {

    private Dialog loadingDialog;
    private ErrorInfoDialog errorDialog;

    /** Shows the waiting dialog (the back key closes it). */
    public void showLoadingDialog() {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            View view = View.inflate(this, R.layout.ellezo_dialog_loading, null);
            ((TextView) view.findViewById(R.id.ellezo_loading_text)).setText("加载中…");
            loadingDialog.setContentView(view);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Shows the message in the error dialog. */
    public void showErrorInfo(String message) {
        if (isFinishing()) {
            return;
        }
        if (errorDialog == null) {
            errorDialog = new ErrorInfoDialog(this);
        }
        errorDialog.setErrorInfo(message);
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    public void dissmissErrorDialog() {
        if (errorDialog != null && errorDialog.isShowing()) {
            errorDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        dissmissErrorDialog();
        super.onDestroy();
    }
}
