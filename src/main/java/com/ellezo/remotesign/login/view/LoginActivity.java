/*
 * Login screen acting as the view side of a presenter. It gathers the username and password and
 * passes them to ILoginPresenter.doLogin. It exposes ILoginView callbacks that the presenter uses
 * to show or hide a loading dialog, show or clear an error, and move on to signing. On a non-empty
 * assurer number it opens LaunchSignActivity and closes itself; the forgot-password link opens
 * ForgetPasswordActivity on top.
 */
package com.ellezo.remotesign.login.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.login.password.ForgetPasswordActivity;
import com.ellezo.remotesign.login.presenter.ILoginPresenter;
import com.ellezo.remotesign.login.presenter.LoginPresenterImpl;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class LoginActivity extends BaseActivity implements ILoginView {
    public NBSTraceUnit _nbs_trace;
    private EditText mUsernameEt;
    private EditText mPasswordEt;
    private Button mLoginBtn;
    private TextView mForgetPasswordTv;

    private ILoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);


        // initView precedes initEvent because the listeners are set on the looked-up views. The
        // presenter is created before any login click can use mLoginPresenter.
        initView();
        initPresenter();
        initEvent();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initPresenter() {
        mLoginPresenter = new LoginPresenterImpl();
        // init(this) hands this activity to the presenter as its ILoginView, which is how the
        // callbacks below get called.
        mLoginPresenter.init(this);
    }

    private void initEvent() {
        mLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Both inputs are trimmed before reaching the presenter, so surrounding spaces are
                // dropped even from the password; for example, " abc " is sent as "abc".
                String username = mUsernameEt.getText().toString().trim();
                String password = mPasswordEt.getText().toString().trim();

                mLoginPresenter.doLogin(username, password);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        mForgetPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                findPassword();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void initView() {
        mUsernameEt = (EditText) findViewById(R.id.et_login_username);
        mPasswordEt = (EditText) findViewById(R.id.et_login_password);
        mLoginBtn = (Button) findViewById(R.id.btn_login);
        mForgetPasswordTv = (TextView) findViewById(R.id.tv_forget_password);
    }

    /**
     * These four callbacks only forward the presenter's requests to the inherited dialog helpers.
     */
    @Override
    public void showLoginLoading() {
        showLoadingDialog();
    }

    @Override
    public void dissmissLoginLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoginError(String errorInfo) {
        showErrorInfo(errorInfo);
    }

    @Override
    public void dissmissLoginError() {
        dissmissErrorDialog();
    }

    @Override
    public void beginLaunchSign(String assurerNo) {
        // A null or empty assurerNo does nothing, leaving the user on the login screen. Otherwise
        // it travels under the "assurerNo" extra, and login finishes so back won't return here.
        if (!TextUtils.isEmpty(assurerNo)) {
            Intent intent = new Intent();
            intent.setClass(this, LaunchSignActivity.class);
            intent.putExtra("assurerNo",assurerNo);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public void findPassword() {
        Intent intent = new Intent();
        intent.setClass(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Tracing hooks only; the default key and lifecycle handling is kept.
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
