/*
 * changePassword checks the three fields in order and stops at the first failing check with a
 * message. It then posts the old and new password as JSON through RequestService. The loading
 * dialog is shown before the request and dismissed first in both callbacks. A reply that
 * Commons.handleTokenResult handles ends there. Otherwise, code "0" in a successful reply shows a
 * toast and closes the screen, and any other reply shows the server's message or the default
 * request error.
 */
package com.ellezo.remotesign.account.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.utils.Commons;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the logged-in staff account's password: the old one, and the new one (at least 6
 * characters) typed twice alike.
 */
public class ChangePasswordActivity extends BaseActivity {

    private EditText mOldPasswordEt;
    private EditText mNewPasswordEt;
    private EditText mConfirmPasswordEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_change_password);
        mOldPasswordEt = (EditText) findViewById(R.id.et_change_old_password);
        mNewPasswordEt = (EditText) findViewById(R.id.et_change_new_password);
        mConfirmPasswordEt = (EditText) findViewById(R.id.et_change_confirm_password);
        findViewById(R.id.fl_change_password_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_change_password).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
    }

    private void changePassword() {
        String oldPassword = mOldPasswordEt.getText().toString();
        String newPassword = mNewPasswordEt.getText().toString();
        String confirm = mConfirmPasswordEt.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            showErrorInfo("请输入原密码");
            return;
        }
        // Only the length is checked here: 5 characters fail and 6 pass. The confirmation is
        // compared only after this check.
        if (newPassword.length() < 6) {
            showErrorInfo("新密码至少6位");
            return;
        }
        // The comparison is exact, so a difference in case or a trailing space makes the two
        // entries differ.
        if (!newPassword.equals(confirm)) {
            showErrorInfo("两次输入的新密码不一致");
            return;
        }
        JSONObject body = new JSONObject();
        body.put("oldPassword", oldPassword);
        body.put("password", newPassword);
        showLoadingDialog();
        RetrofitHelper.getInstance().create(RequestService.class).changePassword(body).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                dismissLoadingDialog();
                BaseResult result = response.body();
                // This runs before the success check, so a reply it handles gets no further
                // message here.
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                // The reply needs both an HTTP success and a body code of "0"; a 2xx reply with
                // any other code shows its msg.
                if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                    Toast.makeText(ChangePasswordActivity.this, "密码已修改", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // Retrofit gives a null body for a non-2xx reply, so such a reply falls back
                    // to the default error string.
                    showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                dismissLoadingDialog();
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }
}
