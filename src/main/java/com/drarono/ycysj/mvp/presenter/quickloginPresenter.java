/*
 * Three independent requests share one pipeline shape: an IO thread for the call, the main thread
 * for results, a loading dialog around the call, and a subscription tied to the view's lifecycle.
 * Only setQuickLogin writes state, using the same three keys the password log-in stores;
 * getUserInfo passes the parsed user to ProUtils. Unlike the password screen, the doFinally and
 * onError callbacks check mRootView for null before touching it, so results that arrive with no
 * view attached are dropped there.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvatec.bean.NewLoginBean;
import com.pelvatec.utils.proUtil.ProUtils;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Log-in with an SMS code: sends the code, logs in with it, keeps the session token in the "user"
 * preferences as the password log-in does, then loads and keeps the user info.
 */
@ActivityScope
public class quickloginPresenter extends BasePresenter<quickloginContract.Model, quickloginContract.View> {
    /**
     * The SMS kind of a code that logs in (or registers) the number, as the register screen sends.
     */
    private static final String SMS_TYPE_LOGIN = "10";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public quickloginPresenter(quickloginContract.Model model, quickloginContract.View rootView) {
        super(model, rootView);
    }

    /* 获取短信验证码 */
    public void getSmsCode(String phone) {
        // Sends the number with the fixed login SMS kind. onFailed passes only the message to the
        // view, so the server code is dropped. The second subscribeOn only moves doOnSubscribe,
        // and with it showLoading, to the main thread.
        mModel.getSmsCode(phone, SMS_TYPE_LOGIN)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on disposal, when no view may be attached; the null
                    // check skips hiding the dialog then.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        mRootView.showGetSmsCodeSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.showGetSmsCodeFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This is the same guard as in doFinally: the base handling still sees the
                        // error even when no view remains.
                        if (mRootView != null) {
                            mRootView.showGetSmsCodeFailed(String.valueOf(t.getMessage()));
                        }
                    }
                });
    }

    /* 验证码登录 */
    public void setQuickLogin(final String phone, String smsCode) {
        // The SMS code goes to the model as given; any checking of phone or code is left to the
        // caller.
        mModel.setQuickLogin(phone, smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // A JSON null result or an empty token is treated as failure with code -1,
                        // and nothing is stored.
                        NewLoginBean.ResultBean bean = new Gson().fromJson(result, NewLoginBean.ResultBean.class);
                        if (bean == null || TextUtils.isEmpty(bean.getToken())) {
                            mRootView.showLoginFailed(-1, "登录失败");
                            return;
                        }
                        // Uses the same preference file and keys as the password log-in, written
                        // before showLoginSuccess so the next screen can read the token; the phone
                        // is stored as passed in.
                        SharedPreferencesUtil sp = SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user");
                        sp.putString("gtAlias", bean.getGtAlias());
                        sp.putString("user_name", phone);
                        sp.putString("token", bean.getToken());
                        mRootView.showLoginSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.showLoginFailed(code, message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // String.valueOf turns a null message into the text "null" rather than
                        // throwing.
                        if (mRootView != null) {
                            mRootView.showLoginFailed(-1, String.valueOf(t.getMessage()));
                        }
                    }
                });
    }

    /* 获取用户信息并保存 */
    public void getUserInfo() {
        // Follows the same flow as the password screen's user-info load, with null guards on the
        // view added.
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // Only a null parse counts as failure; the parsed user is handed to
                        // ProUtils before the view is told.
                        UserBean user = new Gson().fromJson(result, UserBean.class);
                        if (user == null) {
                            mRootView.getUserInfoFailed(-1, "获取用户信息失败");
                            return;
                        }
                        ProUtils.saveUserInfo(user);
                        mRootView.getUserInfoSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.getUserInfoFailed(code, message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getUserInfoFailed(-1, String.valueOf(t.getMessage()));
                        }
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected helpers are released; pending chains end through
     * their lifecycle binding, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
