/*
 * Runs the login screen. Each time it opens, it logs out of the messaging service, clears the
 * stored token, permissions and "user" preferences, and prefetches the device number for one-tap
 * login; depending on stored flags it may also request permissions or check for a new version.
 * Password login hands the typed phone and password to the presenter, whose callbacks enable the
 * button, load user info and then navigate. One-tap login runs a QuickLogin prefetch, then onePass
 * for a token, then oneclick_login on the server, which stores the token under "user" before
 * doGetUserInfo navigates. fetchConfig downloads the address saved under "app_js" after
 * UrlActivity returns and keeps only the JSON part of the reply.
 */
package com.drarono.ycysj.mvp.ui.activity.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.pelvatec.bean.NewLoginBean;
import com.pelvatec.enity.model.SubscibeCarResultInfo;
import com.pelvatec.msgIm.config.preference.Preferences;
import com.pelvatec.msgIm.login.LogoutHelper;
import com.pelvatec.mvp.ui.activity.MainDraroNo2Activity;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.utils.SpUtil;
import com.pelvatec.utils.ActivityManager;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.pelvatec.utils.proUtil.QuickLoginUiConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.ActivityRouter;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.IntentKeys;
import com.drarono.ycysj.app.utils.MD5Utils;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.di.component.DaggerloginComponent;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.presenter.loginPresenter;
import com.drarono.ycysj.mvp.view.widget.ClearEditText;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Login screen: password login goes through the presenter, one-tap login goes through QuickLogin,
 * and the remaining links open recovery, quick-login or register screens. After a successful login
 * it either opens MainDraroNo2Activity or returns to the caller, depending on needToMain.
 */
public class LoginActivity extends BaseSupportActivity<loginPresenter> implements loginContract.View {
    /**
     * Request code used when UrlActivity is opened; onActivityResult starts fetchConfig only when
     * this code comes back together with RESULT_OK.
     */
    static final int ACURL = 666;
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
    @BindView(R.id.cbShowPassword)
    CheckBox cbShowPassword;
    @BindView(R.id.llytSmsCode)
    LinearLayout llytSmsCode;
    @BindView(R.id.btnLogin)
    TextView btnLogin;
    @BindView(R.id.tvForgetPassword)
    TextView tvForgetPassword;
    @BindView(R.id.btnQuickLogin)
    TextView btnQuickLogin;
    @BindView(R.id.tvCutUrl)
    TextView tvCutUrl;
    /**
     * QuickLogin handle created in initData; the quickLoginTv click and yijiandenglu both call it,
     * so they depend on initData having run first.
     */
    QuickLogin login;
    /**
     * When true, a finished login opens MainDraroNo2Activity; when false, the login screens are
     * removed and this one finishes, which returns the user to the caller. initData reads it from
     * the "needToMain" extra, and it is passed on to the quick-login and register screens.
     */
    boolean needToMain = true;
    /**
     * Set only by the prefetch started in initData; while it is false, a quickLoginTv click runs
     * another prefetch before calling onePass.
     */
    boolean quhaoSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs, so it must come before any use of
        // the views.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component is built with this activity as the contract's view and injects
        // mPresenter, which setListeners, initData and the click handler all call.
        DaggerloginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    private void requestPermissions() {
        // Each permission result arrives separately through requestEach; the outcome is only
        // logged, and a denial does not block login.
        RxPermissions rxPermissions = new RxPermissions(this);

        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Timber.e(permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // Denied permission without ask never again
                        Timber.d(permission.name + " is denied. More info should be provided.");
                    } else {
                        // Denied permission with ask never again
                        // Need to go to the settings
                        Timber.e(permission.name + " is denied.");
                    }
                });

    }

    @Override
    public void setListeners() {
        etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every keystroke revalidates both fields together, pairing the new phone text
                // with the current password (the password watcher below pairs them the other way).
                // The verdict comes back through showLocalValidatePassed or
                // showLocalValidateFailed, which toggle the login button.
                mPresenter.localValidate(s.toString(), etPassword.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                mPresenter.localValidate(etPhoneNumber.getText().toString(), s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cbShowPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Checked shows the password as plain text; unchecked masks it again.
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method moves the caret, so it is put back at the end
                // of the text, where the user was typing.
                etPassword.setSelection(etPassword.length());
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The instance is tied to the application context, not to this activity, together with the
        // business id string.
        login = QuickLogin.getInstance(BaseApp.getMyInstance(),
                "YOUR_QUICKLOGIN_BUSINESS_ID");
        login.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(getApplicationContext(), login));
        //预取号接口
        login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                //预取号成功
                quhaoSuccess = true;
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                //预取号失败回调
            }

            @Override
            public boolean onExtendMsg(JSONObject data) {
                return super.onExtendMsg(data);
            }
        });


        /*
         * 退出登陆
         */

        NIMClient.getService(AuthService.class).logout();

        // Clearing the permissions entry and the token, logging out, and wiping the "user"
        // preference file all happen on every entry, so any earlier session is discarded before a
        // new login.
        SpUtil.put("my_permissions", "");
        kickOut();
        UserManager.getInstance().getUserName();

        // This is the same "user" file that oneclick_login later fills with gtAlias, user_name and
        // token.
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(this, "user");
        //清除所有缓存数据
        sharedPreferencesUtil.clearAll();

        // Permissions are requested only when "APP_STATUS" is not "1"; an unset value reads as ""
        // and therefore triggers the request.
        if (!SpUtil.get("APP_STATUS", "").equals("1")) {
            requestPermissions();
        }
        //每次登陆都去检查版本
        if (DeviceUtils.getVersionCode(this) != 3) {
            // The version check is skipped when the installed version code equals 3. The
            // presenter's answer arrives in isUpversionSuccess or isUpversionFailed.
            mPresenter.isUpVersion();
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A missing key defaults to true, so a screen started with extras but without this key
            // still goes to the main screen after login.
            needToMain = getIntent().getExtras().getBoolean("needToMain", true);
        }

        tvTitle.setText("欢迎登录亿车商系统");
        // The URL switch link is hidden here, so tapping it cannot start the ACURL flow from this
        // screen as laid out.
        tvCutUrl.setVisibility(View.GONE);
        ivLogo.setBackground(getResources().getDrawable(R.mipmap.ic_drarono_logo));
    }


    /**
     * 踢用户下线
     */
    private void kickOut() {
        // The stored token is blanked before LogoutHelper runs.
        Preferences.saveUserToken("");
        onLogout();
    }

    /**
     * 登出
     */
    private void onLogout() {
        LogoutHelper.logout();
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
    public void showMessage(String message) {
        // A null message makes checkNotNull throw instead of showing an empty snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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


    @OnClick({R.id.btnLogin, R.id.tvForgetPassword, R.id.btnQuickLogin, R.id.tvCutUrl, R.id.quickLoginTv, R.id.registerTv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btnLogin:
                String phone = etPhoneNumber.getText().toString();
                String password = etPassword.getText().toString();
                // The presenter receives both the MD5 hash and the raw password. Its success leads
                // to showLoginSuccess, then getUserInfo, then getUserInfoSuccess for navigation.
                mPresenter.setLogin(phone, MD5Utils.getMD5(password), password);
                break;
            case R.id.tvForgetPassword:
                ActivityRouter.routeTo(this, FindPassWordActivity.class, null);
                break;
            case R.id.btnQuickLogin:
                Bundle bundle = new Bundle();
                // The phone is trimmed before being passed on; the screen is started with request
                // code 0.
                bundle.putString("phone", etPhoneNumber.getText().toString().trim());
                bundle.putBoolean("needToMain", needToMain);
                ActivityRouter.routeTo(this, QuickloginActivity.class, 0, bundle);
                break;
            case R.id.tvCutUrl:
                // The result returns through onActivityResult with ACURL.
                ActivityRouter.routeTo(this, UrlActivity.class, ACURL, null);
                break;
            case R.id.quickLoginTv:
                // If the startup prefetch has not succeeded, the prefetch runs again behind the
                // loading dialog and onePass starts only on success. On error a toast is shown and
                // the dialog is hidden, and no one-tap page opens.
                if (!quhaoSuccess) {
                    showLoading();
                    login.prefetchMobileNumber(new QuickLoginPreMobileListener() {
                        @Override
                        public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                            //预取号成功后一键登录
                            hideLoading();
                            yijiandenglu();
                        }

                        @Override
                        public void onGetMobileNumberError(String YDToken, String msg) {
                            //预取号失败回调
                            MyToastUtil.showToast("登录异常，请使用其它登录方式");
                            hideLoading();
                            Log.d("MAIN123", msg + "");

                        }

                        @Override
                        public boolean onExtendMsg(JSONObject data) {
                            return super.onExtendMsg(data);
                        }
                    });
                } else {
                    yijiandenglu();
                }

                break;
            case R.id.registerTv:
                Bundle bundle2 = new Bundle();
                bundle2.putBoolean("needToMain", needToMain);
                // needToMain is forwarded so that a registration started here ends with the same
                // navigation.
                ActivityRouter.routeTo(this, QuickResetActivityActivity.class, bundle2);
                break;
        }
    }

    private void yijiandenglu() {
        // onePass asks for a one-tap token. Both outcomes close the QuickLogin page through
        // quitActivity; on success the token and access code are first handed to oneclick_login.
        login.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {
                //取号成功后登录
                oneclick_login(YDToken, accessCode);
                login.quitActivity();
            }

            @Override
            public void onGetTokenError(String YDToken, String msg) {
                //取号失败回调
                MyToastUtil.showToast("获取信息失败");
                login.quitActivity();
            }

            @Override
            public boolean onExtendMsg(JSONObject data) {
                return super.onExtendMsg(data);
            }
        });
    }

    private void oneclick_login(String YDToken, String accessCode) {
        LoginApiService service = HttpUtil.getInstance().createService(LoginApiService.class);
        // The third argument to the server call is sent as an empty string.
        Observable<NewLoginBean> baseBeanObservable = service.oneclick_login(YDToken, accessCode, "");
        baseBeanObservable
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribe(result -> {
                            hideLoadingDialog();
                            // Here error_no is an int, and 200 means success. The token is written
                            // to "user" before doGetUserInfo is called; any other code shows the
                            // server's error message as a toast.
                            if (result.getError_no() == 200) {
                                String token = result.getResult().getToken().toString();
                                SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                                sharedPreferencesUtil.putString("gtAlias", result.getResult().getGtAlias());
                                // user_name is copied from the phone field, which can be empty
                                // because one-tap login does not need a typed number.
                                sharedPreferencesUtil.putString("user_name", etPhoneNumber.getText().toString());
                                sharedPreferencesUtil.putString("token", token);
                                doGetUserInfo();
                            } else {
                                ToastUtil.showToast(result.getError_msg(), Toast.LENGTH_SHORT);
                            }
                        }, (Throwable e) -> {
                            hideLoadingDialog();
                            // When the error has no message, its toString is shown instead,
                            // because showMessage rejects null.
                            showMessage(e.getMessage() != null ? e.getMessage() : e.toString());
                        }
                );

    }

    /**
     * Second step of one-tap login. The loading dialog opened in oneclick_login is still up, and
     * it is hidden here on both success and error.
     */
    private void doGetUserInfo() {
        LoginApiService service = HttpUtil.getInstance().createService(LoginApiService.class);
        service.doGetUserInfo().compose(new CustomTransformer<>())
                .doOnSubscribe((Disposable disposable) -> {

                })
                .subscribe(userBean -> {
                    hideLoadingDialog();
                    // Unlike the int check in oneclick_login, error_no is compared here with the
                    // string "200".
                    if (userBean.getError_no().equals("200")) {
                        ProUtils.saveUserInfo(userBean.getResult());
                        ToastUtil.showToast("登录成功", Toast.LENGTH_SHORT);
                        // A SubscibeCarResultInfo(2) is posted to EventBus subscribers and GeTui
                        // is bound; navigation then follows the same rules as getUserInfoSuccess.
                        EventBus.getDefault().post(new SubscibeCarResultInfo(2));
                        CommonUtils.bindGeTui();
                        if (needToMain) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "333");
                            ActivityRouter.routeTo(this, MainDraroNo2Activity.class, bundle);
                        } else {
                            // QuickloginActivity, QuickResetActivityActivity and this class are
                            // removed from ActivityManager before finish, so the screen that asked
                            // for the login is shown again.
                            ActivityManager.getInstance().remove(QuickloginActivity.class);
                            ActivityManager.getInstance().remove(QuickResetActivityActivity.class);
                            ActivityManager.getInstance().remove(LoginActivity.class);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(userBean.getError_msg(), Toast.LENGTH_SHORT);
                    }
                }, err -> {
                    hideLoadingDialog();
                    ToastUtil.showToast(err.getMessage(), Toast.LENGTH_SHORT);
                });

    }


    @Override
    public void showLocalValidatePassed() {
        // Called back after a passing local check; the button stays disabled until one arrives.
        btnLogin.setEnabled(true);
    }

    @Override
    public void showLocalValidateFailed() {
        btnLogin.setEnabled(false);
    }

    @Override
    public void showLoginSuccess() {
        // After a password login succeeds, user info is loaded. A failure at that step reaches
        // getUserInfoFailed, which does nothing, so the user stays on this screen.
        mPresenter.getUserInfo();
    }

    @Override
    public void showChangePassword() {
        // Reached when the presenter asks for a password change: it opens FindPassWordActivity and
        // shows a toast, and the login does not continue.
        ActivityRouter.routeTo(this, FindPassWordActivity.class, null);
        ToastUtil.showToast("您的密码过于简单，为了保障您的账号安全,请重新修改密码。", Toast.LENGTH_SHORT);
    }

    @Override
    public void showLoginFailed(int code, String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void getUserInfoSuccess() {
        // The end of password login, with the same navigation rules as the one-tap path in
        // doGetUserInfo.
        CommonUtils.bindGeTui();
        if (needToMain) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "333");
            ActivityRouter.routeTo(this, MainDraroNo2Activity.class, bundle);
        } else {
            ActivityManager.getInstance().remove(QuickloginActivity.class);
            ActivityManager.getInstance().remove(QuickResetActivityActivity.class);
            ActivityManager.getInstance().remove(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void isUpversionSuccess(VersionUpBean versionUpBean) {
        // The version info is passed to CommonUtils.toUpdateActivity with this activity as the
        // context.
        CommonUtils.toUpdateActivity(versionUpBean, this);
    }

    @Override
    public void isUpversionFailed(int code, String message) {

    }


    @Override
    public void getUserInfoFailed(int code, String message) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The two checks are independent. UrlActivity returning RESULT_OK with ACURL starts
        // fetchConfig. Any screen returning result code 1 with extras fills the phone field from
        // "phone" (default ""), and the caret goes to the end, for example position 11 for an
        // 11-character number.
        if (resultCode == Activity.RESULT_OK && requestCode == ACURL) {
            fetchConfig(this, etPhoneNumber, etPassword);
        }
        if (resultCode == 1 && data != null && data.getExtras() != null) {
            String phone = data.getExtras().getString("phone", "");
            etPhoneNumber.setText(phone);
            etPhoneNumber.setSelection(phone.length());
        }

    }

    /**
     * Fetches the config script at the "app_js" address (chosen on UrlActivity) behind the
     * screen's loading dialog, and keeps its JSON under "JSURL"; used by this screen and the SMS
     * log-in.
     */
    static void fetchConfig(BaseSupportActivity<?> screen, View etPhoneNumber, View etPassword) {
            // The dialog is shown first and is hidden on the UI thread in both callbacks. OkHttp
            // runs these callbacks on its own thread, so every view change goes through
            // runOnUiThread.
            screen.showLoadingDialog();

            Request request = new Request.Builder().url(SpUtil.get("app_js", "")).build();
            buildHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // On a network failure the dialog is hidden and a toast is shown; nothing is
                    // stored.
                    screen.runOnUiThread(() -> {
                        screen.hideLoadingDialog();
                        ToastUtil.showToast("请重新修改域名", Toast.LENGTH_SHORT);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    screen.runOnUiThread(() -> {
                        // Both fields become focusable again on any response, whatever its HTTP
                        // status.
                        etPhoneNumber.setFocusable(true);
                        etPassword.setFocusable(true);
                    });
                    try {

                        // The body is read on the OkHttp callback thread, not on the UI thread.
                        String besegin = response.body().string();

                        // This keeps the text from the first "{" to the last "}" inclusive. For
                        // example, "cfg = {\"a\":1};" gives "{\"a\":1}", which is 7 characters
                        // long and is stored; "{}" is only 2 characters and is not stored. With no
                        // "{" present, indexOf returns -1, substring throws
                        // IndexOutOfBoundsException, the catch takes it, and nothing is saved.
                        String begin = besegin.substring(besegin.indexOf("{"), besegin.lastIndexOf("}") + 1);
                        if (begin.length() > 2) {
                            SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance()
                                    .getApplicationContext(), IntentKeys.MYJS);
                            sp.putString("JSURL", begin);
                        }
                    } catch (IOException | IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    // The dialog is hidden after parsing, whether or not anything was stored.
                    screen.runOnUiThread(screen::hideLoadingDialog);

                }
            });
    }


    private <T> ObservableTransformer<T, T> getDefaultTransformer() {
        // The first subscribeOn puts the source on the io scheduler. The later
        // subscribeOn(mainThread) makes doOnSubscribe run on the main thread, because subscription
        // travels upstream through it before reaching io. Results are delivered on the main
        // thread.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                return observable
                        //加载网络的线程
                        .subscribeOn(Schedulers.io())
                        //加载加载网络的过程的线程
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        })
                        //给doOnSubscribe指定一个线程 (主线程)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        //加载完成后的结束调用
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
            }
        };
    }

    private static OkHttpClient buildHttpClient() {
        // A new client is built on every fetchConfig call, with 4-second connect, read and write
        // timeouts.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        encrypt(httpClientBuilder);

        return httpClientBuilder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Passes each request through unchanged.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    // TLS with the platform's default certificate and hostname checks
    private static void encrypt(OkHttpClient.Builder httpClientBuilder) {
        SSLContext sslContext = null;
        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is taken as the X509 one, and OkHttp receives it together
            // with the socket factory.
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            sslContext = SSLContext.getInstance("TLS");

            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            httpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);

        } catch (NoSuchAlgorithmException e) {
            // If any of these exceptions occurs, sslSocketFactory is never called, and the builder
            // keeps OkHttp's default socket setup.
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

    }


    private Observer<ResponseBody> getDefaultObserver() {
        // It parses the body the same way as fetchConfig and stores JSON longer than 2 characters
        // under "JSURL". On error it makes both fields non-focusable, shows a toast and hides the
        // dialog.
        return new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                etPhoneNumber.setFocusable(true);
                etPassword.setFocusable(true);
                try {
                    String besegin = responseBody.string();

                    String begin = besegin.substring(besegin.indexOf("{"), besegin.lastIndexOf("}") + 1);
                    if (begin.length() > 2) {
                        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance()
                                .getApplicationContext(), IntentKeys.MYJS);
                        sp.putString("JSURL", begin);
                    }
                    hideLoadingDialog();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                etPhoneNumber.setFocusable(false);
                etPassword.setFocusable(false);
                ToastUtil.showToast("请重新修改域名", Toast.LENGTH_SHORT);
                hideLoadingDialog();
            }

            @Override
            public void onComplete() {

            }
        };
    }

    public String gettype() {
        // Returns the "type" extra, or "1" when the extra is missing or empty.
        String type = getIntent().getStringExtra("type");
        return TextUtils.isEmpty(type) ? "1" : type;
    }

}
