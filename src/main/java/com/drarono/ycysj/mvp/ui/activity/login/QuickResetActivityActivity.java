/*
 * Registers a user by phone number and SMS code. Text watchers on both input fields enable the
 * register button only while the phone and code pass format checks, and the countdown view's
 * before hook requests a code for the typed number. A register click re-validates the fields, the
 * optional referrer number and the agreement flag, then calls doReset. On success it stores the
 * token, gtAlias and phone under the "user" preferences and then calls doGetUserInfo. That step
 * saves the profile and either opens the main screen or closes the login screens, depending on
 * needToMain. The checked flag is toggled by checkLayout; needToMain is read from the launching
 * intent.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.pelvatec.bean.NewLoginBean;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerQuickResetActivityComponent;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.contract.QuickResetActivityContract;
import com.drarono.ycysj.mvp.presenter.QuickResetActivityPresenter;
import com.drarono.ycysj.mvp.ui.activity.mine.WebPublicActivity;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;
import com.drarono.ycysj.mvp.view.widget.CountDownView;

import io.reactivex.functions.Consumer;

public class QuickResetActivityActivity extends BaseSupportActivity<QuickResetActivityPresenter> implements QuickResetActivityContract.View {


    @BindView(R.id.iv_click_back)
    ImageView ivClickBack;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.toolbar_mytitle)
    TextView toolbarMytitle;
    @BindView(R.id.tvCutUrl)
    TextView tvCutUrl;
    @BindView(R.id.etPhoneNumber)
    ClearEditText etPhoneNumber;
    @BindView(R.id.llytPhoneNumber)
    LinearLayout llytPhoneNumber;
    @BindView(R.id.etPassword)
    ClearEditText etPassword;
    @BindView(R.id.llytSmsCode)
    LinearLayout llytSmsCode;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.mvSendSmsCode)
    CountDownView mvSendSmsCode;
    /**
     * 快速注册
     */
    @BindView(R.id.bt_click_btnLogin)
    TextView btClickBtnLogin;
    @BindView(R.id.etPhoneNumberReferrer)
    ClearEditText etPhoneNumberReferrer;
    @BindView(R.id.llytPhoneNumberReferrer)
    LinearLayout llytPhoneNumberReferrer;

    /**
     * 登录
     */
    @BindView(R.id.bt_click_btnQuickLogin)
    TextView btClickBtnQuickLogin;
    @BindView(R.id.tv_click_user_protocol)
    TextView tvClickUserProtocol;
    @BindView(R.id.tv_click_registration_protocol)
    TextView tvClickRegistrationProtocol;


    /**
     * Builds the Dagger component from the app-wide component plus this view, and inject sets the
     * presenter through QuickResetActivityActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerQuickResetActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout id for the base class to inflate, not a view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_quick_reset;
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens so the input fields and
        // buttons stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvHeadTitle.setText("注册");
        // needToMain stays true when there are no extras or the "needToMain" key is absent,
        // because true is passed as the default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            needToMain = getIntent().getExtras().getBoolean("needToMain", true);
        }
    }

    /**
     * 是否需要在注册或登录成功后前往主页
     */
    boolean needToMain = true;

    /**
     * Each watcher passes its own new text plus the current text of the other field, so the button
     * state reflects both fields after every keystroke in either one.
     */
    @Override
    protected void setListeners() {
        super.setListeners();
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                localValidate(s.toString(), etPassword.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                localValidate(etPhoneNumber.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only before() does any work; start, finish and cancel are left empty.
        mvSendSmsCode.setOnCountListener(new CountDownView.OnCountListener() {
            @Override
            public void start() {

            }

            @Override
            public boolean before() {
                // Validation and the request happen inside doSendCode; true is returned whatever
                // it finds, and the timer itself is only started from doSendCode's success branch.
                QuickResetActivityActivity.this.doSendCode();
                return true;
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
     * The button is enabled only when all three checks pass. For example, a valid phone with an
     * empty code fails the isEmpty test and disables it. doLogin repeats the phone checks on click
     * anyway.
     */
    private void localValidate(String phone, String vericode) {
        if (PatternUtils.isPhoneNumber(phone)
                && !TextUtils.isEmpty(vericode)
                && PatternUtils.isSmsCodeLegal(vericode)
        ) {
            //手机号和验证码都合法时，注册按钮可用
            btClickBtnLogin.setEnabled(true);
        } else {
            btClickBtnLogin.setEnabled(false);
        }

    }

    /**
     * 获取验证码
     */
    private void doSendCode() {

        // The empty check comes before the format check so that an empty field and a malformed
        // number get different messages.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (!PatternUtils.isPhoneNumber(etPhoneNumber.getText().toString())) {
            ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
            return;
        }
        final String phoneNumber = etPhoneNumber.getText().toString();
        // The loading dialog is shown when the request is subscribed and hidden in both the
        // success and the error callback, so either outcome clears it.
        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .sendCode(phoneNumber, "10")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(sendCodeBean -> {
                    hideLoadingDialog();
                    // Only error_no 200 starts the countdown. Any other code shows the server's
                    // error_msg and leaves the timer idle.
                    if (sendCodeBean.getError_no() == 200) {
                        mvSendSmsCode.doStarTimer();
                        ToastUtil.showToast("获取短信验证码成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtil.showToast(sendCodeBean.getError_msg(), Toast.LENGTH_SHORT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        ToastUtil.showToast(throwable.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }


    /**
     * A null message throws from checkNotNull instead of reaching the snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Left empty; the network calls in this class use showLoadingDialog and hideLoadingDialog
     * instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(Intent intent) {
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
        // Binding after super.onCreate attaches the @BindView fields and the @OnClick handler to
        // this activity's views.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Agreement flag, initially false; checkLayout flips it and doLogin refuses to submit while it
     * is false.
     */
    boolean checked = false;

    @OnClick({
            R.id.iv_click_back,
            R.id.bt_click_btnQuickLogin,
            R.id.bt_click_btnLogin,
            R.id.checkLayout,
            R.id.tv_click_user_protocol,
            R.id.tv_click_registration_protocol,
    })
    public void onViewClicked(View v) {
        // All ids listed in @OnClick arrive here, and the id of the clicked view picks the branch.
        switch (v.getId()) {
            case R.id.iv_click_back:
                //返回按钮
                finish();
                break;

            case R.id.checkLayout:
                checked = !checked;
                // The image is chosen from the new flag value, so the icon always mirrors checked
                // after each tap.
                checkIv.setImageResource((checked ? R.mipmap.new_agree_protocol : R.mipmap.new_deagree_protocol));
                break;
            case R.id.bt_click_btnLogin:
                //注册界面点击注册
                doLogin();
                break;
            case R.id.bt_click_btnQuickLogin:
                //快捷登录按钮
                finish();
                break;
            case R.id.tv_click_user_protocol:
                Bundle bundle1 = new Bundle();
                // The page address is the h5 base URL plus a route fragment, passed under the
                // "url" key for WebPublicActivity to load.
                bundle1.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/register");
                ActivityRouter.routeTo(this, WebPublicActivity.class, bundle1);
                break;
            case R.id.tv_click_registration_protocol:
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", UrlManager.getInstance().geth5Url() + "/#/ycsk/privacy");
                ActivityRouter.routeTo(this, WebPublicActivity.class, bundle2);
                break;
        }
    }

    @BindView(R.id.checkIv)
    ImageView checkIv;
    @BindView(R.id.llProtocol)
    LinearLayout llProtocol;

    /**
     * Checks run in a fixed order: phone empty, phone format, code empty, referrer, agreement. The
     * first failure shows a message and returns, so only one message appears per click and no
     * request is sent.
     */
    private void doLogin() {

        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            ToastUtil.showToast("请输入手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (!PatternUtils.isPhoneNumber(etPhoneNumber.getText().toString())) {
            ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            ToastUtil.showToast("请输入验证码", Toast.LENGTH_SHORT);
            return;
        }

        // The referrer is optional: an empty field passes, and only a non-empty value must be a
        // valid phone number.
        if (!TextUtils.isEmpty(etPhoneNumberReferrer.getText().toString()) && !PatternUtils.isPhoneNumber(etPhoneNumberReferrer.getText().toString())) {
            ToastUtil.showToast("请检查你的手机号是否正确", Toast.LENGTH_SHORT);
            return;
        }
        if (!checked) {
            MyToastUtil.showToast("请先勾选同意《用户服务协议》，《用户隐私协议》");
            return;
        }

        // The three values are read once here; these locals are what the request sends.
        final String phone = etPhoneNumber.getText().toString();
        final String vericode = etPassword.getText().toString();
        final String RecommendationCode = etPhoneNumberReferrer.getText().toString();
        // 请求注册接口
        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .doReset(phone, vericode, RecommendationCode)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(new Consumer<NewLoginBean>() {
                    @Override
                    public void accept(NewLoginBean loginBeanBaseBean) throws Exception {
                        hideLoadingDialog();
                        // On code 200 the token, gtAlias and phone are saved to the "user"
                        // preferences before doGetUserInfo runs, so that follow-up call comes
                        // after they are stored.
                        if (loginBeanBaseBean.getError_no() == 200) {
                            //成功登录,获取用户信息
                            String token = loginBeanBaseBean.getResult().getToken().toString();
                            //登录成功记录手机号
                            SharedPreferencesUtil util = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                            util.putString("gtAlias", loginBeanBaseBean.getResult().getGtAlias());
                            util.putString("user_name", etPhoneNumber.getText().toString());
                            util.putString("token", token);
                            doGetUserInfo();
                        } else {
                            ToastUtil.showToast(loginBeanBaseBean.getError_msg(), Toast.LENGTH_SHORT);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        // Falls back to toString when the throwable has no message, because
                        // showMessage rejects null.
                        showMessage(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
                    }
                });
    }

    /**
     * Runs only after doReset succeeds. Its doOnSubscribe is empty, so it opens no dialog, but
     * both callbacks still call hideLoadingDialog.
     */
    private void doGetUserInfo() {
        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(loginBeanBaseBean -> {
                    hideLoadingDialog();
                    // This response's error code is compared as the string "200", unlike the int
                    // compare in doLogin.
                    if (loginBeanBaseBean.getError_no().equals("200")) {
                        //成功登录
                        //保存用户信息
                        ProUtils.saveUserInfo(loginBeanBaseBean.getResult());
                        ToastUtil.showToast("注册成功", Toast.LENGTH_SHORT);
                        CommonUtils.bindGeTui();// 用户绑定个推
                        // With needToMain true the main activity opens with type "333" in its
                        // bundle; otherwise QuickloginActivity, this class and LoginActivity are
                        // removed from ActivityManager and this screen finishes.
                        if (needToMain) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "333");
                            ActivityRouter.routeTo(QuickResetActivityActivity.this, MainDraroNo2Activity.class, bundle);
                        } else {
                            ActivityManager.getInstance().remove(QuickloginActivity.class);
                            ActivityManager.getInstance().remove(QuickResetActivityActivity.class);
                            ActivityManager.getInstance().remove(LoginActivity.class);
                            finish();
                        }

                    } else {
                        ToastUtil.showToast(loginBeanBaseBean.getError_msg(), Toast.LENGTH_SHORT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoadingDialog();
                        ToastUtil.showToast(throwable.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }


}
