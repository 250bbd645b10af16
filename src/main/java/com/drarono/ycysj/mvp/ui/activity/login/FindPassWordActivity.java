/*
 * Drives a screen where the user enters an SMS code and sets a new password, in one of two modes
 * chosen by the "type" extra. Typing a phone number feeds the presenter's validation. The
 * countdown view's before hook asks for a code, and the countdown timer starts only when the
 * presenter reports success. The submit button runs localValidate. For type 0 it then passes the
 * phone number, the code and the MD5 of the new password to the presenter; for any other type it
 * calls set_password directly. The type field is shared state read by initData, dosendCode,
 * localValidate and the submit handler.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerFindPassWordComponent;
import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.presenter.FindPassWordPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

/**
 * Description：忘记密码 / 重置密码
 */
public class FindPassWordActivity extends BaseSupportActivity<FindPassWordPresenter> implements FindPassWordContract.View {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @BindView(R.id.llytPhoneNumber)
    LinearLayout llytPhoneNumber;
    /**
     * Despite its name, this field holds the SMS verification code: localValidate checks it as the
     * code and both submit paths send it as one.
     */
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.vSendSmsCode)
    CountDownView vSendSmsCode;
    @BindView(R.id.llytSmsCode)
    LinearLayout llytSmsCode;
    @BindView(R.id.etNewPassword)
    ClearEditText etNewPassword;
    @BindView(R.id.llytNewPassword)
    LinearLayout llytNewPassword;
    @BindView(R.id.etNewPassword1)
    ClearEditText etNewPassword1;
    @BindView(R.id.llytetNewPassword1)
    LinearLayout llytetNewPassword1;
    @BindView(R.id.btnLogin1)
    Button btnLogin1;
    @BindView(R.id.cbShowPassword)
    CheckBox cbShowPassword;
    @BindView(R.id.cbShowPassword1)
    CheckBox cbShowPassword1;
    /**
     * Read once in initData; every later test compares it only with 0, so any other value takes
     * the non-zero branch.
     */
    int type = 0;//type =0 忘记密码  type =1 重置密码

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindPassWordComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarMytitle.setText("忘记密码");
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If the extras or the key are missing, type keeps its default of 0.
            type = getIntent().getExtras().getInt("type", 0);
        }
        // The phone row is shown only for type 0; for other types dosendCode takes the number from
        // the logged-in user instead.
        llytPhoneNumber.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void setListeners() {
        super.setListeners();
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so the presenter also sees partial numbers: typing
                // "138" calls it three times, with "1", "13" and "138".
                mPresenter.validatePhoneNumber(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // before() only requests the code. The timer is started by doStarTimer in
        // showGetSmsCodeSuccess, so it runs only after the presenter reports a successful request.
        vSendSmsCode.setOnCountListener(new CountDownView.OnCountListener() {

            @Override
            public void finish() {
                try {
                    // When the countdown ends, the number currently typed is checked again through
                    // the presenter.
                    mPresenter.validatePhoneNumber(etPhoneNumber.getText().toString());
                } catch (Exception e) {
                }
            }

            @Override
            public void cancel() {

            }

            @Override
            public boolean before() {
                dosendCode();
                return true;
            }

            @Override
            public void start() {

            }
        });
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean isShow) {
                if (isShow) {
                    //表示显示txtPass的内容,不设置影藏
                    etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //表示影藏txtPass的内容
                    etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                etNewPassword.setSelection(etNewPassword.length());
            }
        });

        cbShowPassword1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton cb, boolean isShow) {
                if (isShow) {
                    //表示显示txtPass的内容,不设置影藏
                    etNewPassword1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //表示影藏txtPass的内容
                    etNewPassword1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }

                // Same cursor reset for the confirm field.
                etNewPassword1.setSelection(etNewPassword1.length());
            }
        });

        btnLogin1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every local check passes. The else belongs to the type ==
                // 0 test, so type chooses the request only after validation succeeds.
                if (localValidate())
                    if (type == 0)
                        mPresenter.resetPassword(etPhoneNumber.getText().toString(), etPassword.getText().toString(), StringUtil.StringMD5(etNewPassword.getText().toString()));
                    else {
                        // A non-zero type bypasses the presenter and calls the login service
                        // directly with the code and the hashed password; no phone number is sent.
                        HttpUtil.getInstance().createService(LoginApiService.class).set_password(etPassword.getText().toString(), StringUtil.StringMD5(etNewPassword.getText().toString()))
                                .compose(new CustomTransformer<>())
                                .doOnSubscribe(disposable -> FindPassWordActivity.this.showLoadingDialog())
                                .subscribe(result -> {
                                    // Results that arrive after the activity has started finishing
                                    // are dropped, so no dialog or toast is touched on a closing
                                    // screen.
                                    if (isFinishing())
                                        return;
                                    hideLoadingDialog();
                                    // Only an error_no equal to the string "200" counts as
                                    // success. Any other value shows the server's error_msg and
                                    // keeps the screen open.
                                    if (result.getError_no().equals("200")) {
                                        MyToastUtil.showToast("设置成功");
                                        finish();
                                    } else
                                        ToastUtil.showToast(result.getError_msg(), Toast.LENGTH_SHORT);
                                }, throwable -> {
                                    if (isFinishing())
                                        return;
                                    FindPassWordActivity.this.hideLoadingDialog();
                                    // On failure the loading dialog is hidden first, then the
                                    // error is passed to AppUtil.showException.
                                    AppUtil.showException(throwable);
                                });
                    }
            }
        });
    }


    /**
     * For type 0, the typed number must be non-empty and pass isPhoneNumber before the presenter
     * is asked; otherwise a toast explains and no request is made. Other types use the logged-in
     * user's mobile without checks. Each branch passes its own fixed second argument.
     */
    private void dosendCode() {
        if (type == 0) {
            if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
                ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            } else if (!PatternUtils.isPhoneNumber(etPhoneNumber.getText().toString())) {
                ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
            } else
                mPresenter.getSmsCode(etPhoneNumber.getText().toString(), "6");
        } else
            mPresenter.getSmsCode(UserManager.getInstance().getUser().getMobile(), "9");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_pass_word;
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showValidatePhoneNumberPassed() {
        if (vSendSmsCode.isCounting()) {
        }
    }

    @Override
    public void showValidatePhoneNumberFailed() {
    }

    @Override
    public void showGetSmsCodeSuccess() {
        // The countdown starts only here, after the presenter reports that the code was sent.
        vSendSmsCode.doStarTimer();
        ToastUtil.showToast("成功获取验证码", Toast.LENGTH_LONG);
    }

    @Override
    public void showGetSmsCodeFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void showResetPasswordSuccess() {
        Intent i = new Intent(this, LoginActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing LoginActivity in the task and
        // finishes the activities above it, including this one; finish is not called here.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void showResetPasswordFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_LONG);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields through
        // FindPassWordActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * 验证数据
     */
    public boolean localValidate() {
        // Checks run in a fixed order and stop at the first failure, each showing a single
        // message. For example, phone "13800000000", code filled, new "abc123" and confirm
        // "abc124" pass the earlier checks but fail on the mismatch and return false.
        String phoneNumber = etPhoneNumber.getText().toString();
        String smsCode = etPassword.getText().toString();

        /**验证手机号*/
        if (type == 0) {
            // The phone checks apply only to type 0, matching the hidden phone row for other
            // types.
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtil.showToast("请输入手机号码", Toast.LENGTH_SHORT);
                return false;
            }
            if (!PatternUtils.isPhoneNumber(phoneNumber)) {
                ArmsUtils.makeText(this, "手机号格式错误");
                return false;
            }
        }   //验证手机号结束

        /**验证短信验证码*/
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showToast("请输入验证码", Toast.LENGTH_SHORT);
            return false;
        }
        // The code must be non-empty and must also pass isSmsCodeLegal.
        if (!PatternUtils.isSmsCodeLegal(smsCode)) {
            ArmsUtils.makeText(this, "验证码格式错误");
            return false;
        }


        /**验证新密码*/
        String newPassWord = etNewPassword.getText().toString();
        String newPassWord1 = etNewPassword1.getText().toString();

        if (TextUtils.isEmpty(newPassWord)) {
            ArmsUtils.makeText(this, "新的密码不能为空");
            return false;
        }

        if (TextUtils.isEmpty(newPassWord1)) {
            ArmsUtils.makeText(this, "确认密码不能为空");
            return false;
        }

        /**验证新密码*/
        if (!newPassWord.equals(newPassWord1)) {
            ArmsUtils.makeText(this, "新的密码和再次确认密码不一致");
            return false;
        }

        // Complexity is checked only on the confirm field, which equals the new password by this
        // point; "abc123" typed in both fields passes the equality check, and iscomplex then
        // decides the result.
        if (!PatternUtils.iscomplex(newPassWord1)) {
            ArmsUtils.makeText(this, "密码6-15位,字母数字结合,不能含有特殊字符");
            return false;
        }
        return true;

    }
}
