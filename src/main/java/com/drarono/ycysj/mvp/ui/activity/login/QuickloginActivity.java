/*
 * Drives an SMS-code log-in through the quicklogin presenter. initData reads the extras and
 * attaches one watcher to both fields; each edit re-runs localValidate to enable or disable the
 * log-in button. Tapping the code button calls sendCode, which checks the number and asks the
 * presenter for a code. The countdown only starts when showGetSmsCodeSuccess reports back. Log-in
 * is a chain of calls: setQuickLogin, then showLoginSuccess, then getUserInfo, then
 * getUserInfoSuccess, which navigates. The needToMain flag is forwarded to every other log-in
 * screen this one opens, so they all lead to the same place after log-in.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerquickloginComponent;
import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.presenter.quickloginPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

/**
 * Log-in with an SMS code. Opened from the password log-in ("phone" filled in, "needToMain") or
 * from the mine tab. The code button sends a code to a valid number and counts down; the log-in
 * button, usable once number and code are valid, logs in and loads the user, then opens the main
 * screen (needToMain) or closes the log-in screens.
 */
public class QuickloginActivity extends BaseSupportActivity<quickloginPresenter> implements quickloginContract.View {
    @BindView(R.id.tvCutUrl)
    TextView tvCutUrl;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @BindView(R.id.llytPhoneNumber)
    LinearLayout llytPhoneNumber;
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.mvSendSmsCode)
    CountDownView vSendSmsCode;
    @BindView(R.id.llytSmsCode)
    LinearLayout llytSmsCode;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;

    /**
     * Whether a successful log-in opens the main screen (true unless the opener says otherwise).
     */
    boolean needToMain = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects this activity, which provides mPresenter.
        DaggerquickloginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_quicklogin;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras, needToMain keeps its default of true and the phone field stays empty.
        if (getIntent() != null && getIntent().getExtras() != null) {
            needToMain = getIntent().getExtras().getBoolean("needToMain", true);
            String phone = getIntent().getExtras().getString("phone", "");
            etPhoneNumber.setText(phone);
        }
        // A single watcher serves both fields, so a keystroke in either one re-checks the whole
        // form.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                localValidate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etPhoneNumber.addTextChangedListener(watcher);
        etPassword.addTextChangedListener(watcher);
        // The phone was filled in before the watcher was attached, so this call sets the button's
        // starting state for a prefilled number.
        localValidate();
        vSendSmsCode.setOnCountListener(new CountDownView.OnCountListener() {
            @Override
            public boolean before() {
                // Returns true whether or not sendCode accepted the number; the timer is started
                // separately, in showGetSmsCodeSuccess.
                sendCode();
                return true;
            }

            @Override
            public void start() {

            }

            @Override
            public void finish() {

            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * The log-in button is usable only with a valid number and a well-formed code.
     */
    private void localValidate() {
        String phone = etPhoneNumber.getText().toString();
        // In this layout etPassword holds the SMS code, not a password.
        String code = etPassword.getText().toString();
        // The empty check runs before isSmsCodeLegal, so an empty code disables the button no
        // matter what that pattern accepts.
        btnLogin.setEnabled(PatternUtils.isPhoneNumber(phone) && !TextUtils.isEmpty(code) && PatternUtils.isSmsCodeLegal(code));
    }

    private void sendCode() {
        String phone = etPhoneNumber.getText().toString();
        // An empty number gets its own prompt before the format check, so the user sees which
        // problem applies.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (!PatternUtils.isPhoneNumber(phone)) {
            ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
            return;
        }
        mPresenter.getSmsCode(phone);
    }

    @OnClick({R.id.tvCutUrl, R.id.btnLogin, R.id.iv_click_back, R.id.btnPassLogin, R.id.registerTv, R.id.quickLoginTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                // The raw field text is sent; the button is enabled only while localValidate
                // accepts both fields.
                mPresenter.setQuickLogin(etPhoneNumber.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.iv_click_back:
                finish();
                break;
            case R.id.tvCutUrl:
                // Uses LoginActivity.ACURL as the request code, which onActivityResult matches
                // when the address screen returns.
                ActivityRouter.routeTo(this, UrlActivity.class, LoginActivity.ACURL, null);
                break;
            case R.id.btnPassLogin:
            case R.id.quickLoginTv:
                // Password log-in and one-tap log-in are on the log-in screen: back to it when it
                // opened this one (for a result), else open it.
                if (getCallingActivity() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("needToMain", needToMain);
                    ActivityRouter.routeTo(this, LoginActivity.class, bundle);
                }
                // Finishes in both cases, so only one log-in screen remains.
                finish();
                break;
            case R.id.registerTv:
                // The registration screen also gets needToMain; unlike the branch above, this
                // screen stays open beneath it.
                Bundle bundle = new Bundle();
                bundle.putBoolean("needToMain", needToMain);
                ActivityRouter.routeTo(this, QuickResetActivityActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A backend address chosen on UrlActivity: its config is fetched as on the log-in screen.
        if (resultCode == RESULT_OK && requestCode == LoginActivity.ACURL) {
            LoginActivity.fetchConfig(this, etPhoneNumber, etPassword);
        }
    }

    @Override
    public void showGetSmsCodeSuccess() {
        // The countdown starts only here, after the presenter confirms a code was sent. A rejected
        // number or a failed request leaves the button ready to tap again.
        vSendSmsCode.doStarTimer();
        ToastUtil.showToast("获取短信验证码成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void showGetSmsCodeFailed(String msg) {
        ToastUtil.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoginSuccess() {
        // A successful log-in does not close the screen. It first loads the user, and navigation
        // happens in getUserInfoSuccess.
        mPresenter.getUserInfo();
    }

    @Override
    public void showLoginFailed(int code, String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void getUserInfoSuccess() {
        // Runs once the user is loaded, before either navigation branch.
        CommonUtils.bindGeTui();
        if (needToMain) {
            Bundle bundle = new Bundle();
            // The main screen receives type "333" in its bundle.
            bundle.putString("type", "333");
            ActivityRouter.routeTo(this, MainDraroNo2Activity.class, bundle);
        } else {
            // When not going to the main screen, the log-in and registration screens are removed
            // from ActivityManager so the whole log-in flow closes, not just this screen.
            ActivityManager.getInstance().remove(LoginActivity.class);
            ActivityManager.getInstance().remove(QuickResetActivityActivity.class);
        }
        // Reached on both branches, so this screen always closes after the user loads.
        finish();
    }

    @Override
    public void getUserInfoFailed(int code, String message) {
        // The user stays on this screen even though the log-in itself succeeded. Tapping log-in
        // again repeats the whole chain.
        ArmsUtils.snackbarText(message);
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
    public void showMessage(@NonNull String message) {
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
}
