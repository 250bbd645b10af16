/*
 * Screen for resetting a password: the user enters a phone number, requests a verification code
 * for it, types the code and a new password twice, then submits. Text watchers on the four fields
 * keep the get-code link and the reset button enabled only while the inputs reach their minimum
 * lengths, working through ConfirmForgetBtnStatus. Both server calls go through RetrofitHelper and
 * RequestService asynchronously, and count as success only when the response body carries code
 * "0"; every other outcome goes to showErrorInfo. A successful reset shows a blocking dialog whose
 * OK button opens LoginActivity and closes this screen.
 */
package com.ellezo.remotesign.login.password;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BaseResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.view.LoginActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.netease.nim.avchatkit.common.util.ScreenUtil;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordActivity extends BaseActivity {
    public NBSTraceUnit _nbs_trace;
    private EditText mPhoneNoEt;
    private EditText mAuthCodeEt;
    private EditText mNewPasswordEt;
    private EditText mConfirmPasswordEt;
    private TextView mGetAuthCodeTv;
    private Button mForgetPasswordBtn; //重置密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation is measured;
        // activityCreateEndIns closes it after the views and listeners are set.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_forget_password);


        // initView must run first: initEvent attaches listeners to the fields it looks up and
        // would hit null fields otherwise.
        initView();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initView() {
        mPhoneNoEt = (EditText) findViewById(R.id.et_forget_phone_number);
        mAuthCodeEt = (EditText) findViewById(R.id.et_forget_anthcode);
        mNewPasswordEt = (EditText) findViewById(R.id.et_forget_new_password);
        mConfirmPasswordEt = (EditText) findViewById(R.id.et_forget_confirm_password);
        mGetAuthCodeTv = (TextView) findViewById(R.id.tv_forget_verificationcode);
        mForgetPasswordBtn = (Button) findViewById(R.id.btn_forget_password);

        // The get-code link starts disabled; initEvent enables it once the phone field holds at
        // least 11 characters.
        mGetAuthCodeTv.setEnabled(false);
    }

    private void initEvent() {
        // The back control only closes this screen, returning to whatever started it.
        findViewById(R.id.fl_forget_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        TextWatcher phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Eleven characters is the phone threshold. Typing the 11th digit enables the
                // get-code link and lets ConfirmForgetBtnStatus check the other three fields.
                // Deleting back to 10 disables both controls at once, without checking the other
                // fields.
                if (s.length() >= 11) {
                    ConfirmForgetBtnStatus();
                    mGetAuthCodeTv.setEnabled(true);
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                    mGetAuthCodeTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        TextWatcher authCodeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts; clearing the field disables reset directly, without
                // rechecking the others.
                if (s.length() >= 1) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // One watcher is shared by both password fields, so s is whichever field changed. The
        // 6-character rule applies to each field, and ConfirmForgetBtnStatus rechecks the other
        // one.
        TextWatcher passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 6) {
                    ConfirmForgetBtnStatus();
                } else {
                    mForgetPasswordBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        mPhoneNoEt.addTextChangedListener(phoneWatcher);
        mAuthCodeEt.addTextChangedListener(authCodeWatcher);
        mNewPasswordEt.addTextChangedListener(passwordWatcher);
        mConfirmPasswordEt.addTextChangedListener(passwordWatcher);

        mForgetPasswordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                forgetPassword();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mGetAuthCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                //获取验证码
                getAuthCode(mPhoneNoEt.getText().toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Watchers fire only on later edits, so both controls are set once here from whatever text
        // the fields already hold.
        ConfirmForgetBtnStatus();
        mGetAuthCodeTv.setEnabled(mPhoneNoEt.getText().toString().length() >= 11);


    }

    /**
     * 设置重置密码按钮状态
     */
    private void ConfirmForgetBtnStatus() {

        // The reset button is enabled only when every field meets its length. For example, a phone
        // of 11, a code of 1, and passwords of 6 and 8 characters enables it even though the
        // passwords differ; forgetPassword catches that through isCorrect.
        mForgetPasswordBtn.setEnabled(mPhoneNoEt.getText().toString().length() >= 11
                && mAuthCodeEt.getText().toString().length() >= 1
                && mNewPasswordEt.getText().toString().length() >= 6
                && mConfirmPasswordEt.getText().toString().length() >= 6);
    }

    private void changeAuthBtnText() {

    }

    /**
     * 获取验证码
     *
     * @param phoneNo
     */
    private void getAuthCode(String phoneNo) {
        // The phone text is sent as typed under "mobile", with no trimming or format check beyond
        // the 11-character gate.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", phoneNo);

        RetrofitHelper.getInstance().create(RequestService.class).getAuthCode(jsonObject).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult result = response.body();
                // Success needs an HTTP success status, a parsed body and code "0"; only then is
                // changeAuthBtnText called.
                if (response.isSuccessful() && result != null && !TextUtils.isEmpty(result.getCode()) &&
                        "0".equals(result.getCode())) {
                    changeAuthBtnText();
                } else {

                    // The server's msg is shown when a body exists, otherwise the default request
                    // error string. Network or conversion errors reach onFailure instead, with the
                    // same default.
                    showErrorInfo(result != null ? result.getMsg() :
                            getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }


    /**
     * 修改密码
     */
    private void forgetPassword() {


        // isCorrect fails on empty or mismatched passwords, and both cases show the mismatch
        // message; nothing is sent then.
        if (!isCorrect()) {
            showErrorInfo("两次输入的密码不一致");
            return;
        }

        // "account" carries the same phone text that getAuthCode sends as "mobile". Only the new
        // password field is sent; the confirm field is only checked against it before sending.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("account", mPhoneNoEt.getText().toString());
        jsonObject.put("authCode", mAuthCodeEt.getText().toString());
        jsonObject.put("password", mNewPasswordEt.getText().toString());

        RetrofitHelper.getInstance().create(RequestService.class).forgetPassword(jsonObject).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                BaseResult result = response.body();
                if (response.isSuccessful() && result != null && !TextUtils.isEmpty(result.getCode()) &&
                        "0".equals(result.getCode())) {

                    // The success dialog handles navigation, so this activity stays open until its
                    // OK is pressed.
                    showChangeSuccessDialog();
                } else {

                    showErrorInfo(result != null ? result.getMsg() :
                            getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void showChangeSuccessDialog() {
        final Dialog mChangeSuccessDialog = new Dialog(this);
        // The dialog can't be cancelled by an outside touch or by back, so the OK image is the way
        // out, and it leads to login.
        mChangeSuccessDialog.setCanceledOnTouchOutside(false);
        mChangeSuccessDialog.setCancelable(false);
        mChangeSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        mChangeSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = View.inflate(this, R.layout.dialog_change_success, null);
        view.findViewById(R.id.iv_changesuccess_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                mChangeSuccessDialog.dismiss();
                // Login is started and then this screen is finished, so back from login does not
                // return here.
                jump2Login();
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        mChangeSuccessDialog.setContentView(view);
        mChangeSuccessDialog.show();
        // The window size is set after show(), replacing the dialog's default size with a fixed
        // 320-wide by 180-high box.
        WindowManager.LayoutParams params = mChangeSuccessDialog.getWindow().getAttributes();
        params.height = ScreenUtil.dip2px(180);//这里的单位是px，所以这里有个小封装
        params.width = ScreenUtil.dip2px(320);
        mChangeSuccessDialog.getWindow().setAttributes(params);
    }

    private void jump2Login() {
        // This is an explicit intent with no flags, so the new LoginActivity is simply started on
        // top.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    private boolean isCorrect() {
        // Returns true only when both texts are non-empty and exactly equal; nothing is trimmed,
        // so a trailing space makes them differ.
        String password = mNewPasswordEt.getText().toString();
        String confirmPassword = mConfirmPasswordEt.getText().toString();

        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            return false;
        }

        if (!password.equals(confirmPassword)) {
            return false;
        }


        return true;
    }

    /**
     * The key and lifecycle overrides below only add tracing hooks around the super calls and keep
     * the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
