/*
 * The view drives three independent Rx requests through the model, all built the same way: the
 * request runs on an IO thread, results come back on the main thread, and the subscription ends
 * with the view's lifecycle. setLogin is the only step that writes state, in the "user"
 * preferences. getUserInfo hands the parsed user to ProUtils, and isUpVersion passes on the parsed
 * version info. Nothing here chains the calls, so the view decides their order.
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
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.entity.main.UserBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Password log-in: checks the form locally, logs in with the MD5 of the password, keeps the
 * session token in the "user" preferences, then loads and keeps the user info. A password that is
 * correct but too simple (not 6-15 letters and digits) asks the user to set a new one instead.
 */
@ActivityScope
public class loginPresenter extends BasePresenter<loginContract.Model, loginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public loginPresenter(loginContract.Model model, loginContract.View rootView) {
        super(model, rootView);
    }

    /* 本地验证: 手机号合法且密码不为空时登录按钮可用 */
    public void localValidate(String phone, String password) {
        // This check is purely local and sends no request. A valid number with password "a"
        // passes, while an empty password or a number rejected by PatternUtils.isPhoneNumber
        // fails. Exactly one of the two view callbacks fires per call.
        if (PatternUtils.isPhoneNumber(phone) && !TextUtils.isEmpty(password)) {
            mRootView.showLocalValidatePassed();
        } else {
            mRootView.showLocalValidateFailed();
        }
    }

    /* 密码登录 */
    public void setLogin(final String phone, String md5Password, final String password) {
        // md5Password is what the model sends; the plain password is kept only for the complexity
        // check after success. The first subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides the dialog after success, failure or error, and also on disposal when
        // the lifecycle ends.
        mModel.setLogin(phone, md5Password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // The check comes after the server has accepted the credentials and
                        // returns before anything is stored. A too-simple password therefore
                        // leaves no token in preferences, and only showChangePassword reaches the
                        // view.
                        if (!PatternUtils.iscomplex(password)) {
                            //密码过于简单,先修改密码
                            mRootView.showChangePassword();
                            return;
                        }
                        // Gson returns null for a JSON null result, and a missing or empty token
                        // also counts as failure; both are reported with code -1.
                        NewLoginBean.ResultBean bean = new Gson().fromJson(result, NewLoginBean.ResultBean.class);
                        if (bean == null || TextUtils.isEmpty(bean.getToken())) {
                            mRootView.showLoginFailed(-1, "登录失败");
                            return;
                        }
                        // Writes the alias, the phone as entered and the token into the "user"
                        // preferences file before telling the view, so anything the view starts on
                        // success can already read them.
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
                        // super.onError passes the throwable to the shared error handling first.
                        // String.valueOf keeps a null message from throwing, so the view then
                        // receives the text "null" with code -1.
                        super.onError(t);
                        mRootView.showLoginFailed(-1, String.valueOf(t.getMessage()));
                    }
                });
    }

    /* 获取用户信息并保存 */
    public void getUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // Only a null parse is treated as failure; a user object with missing
                        // fields is still saved.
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
                        mRootView.getUserInfoFailed(-1, String.valueOf(t.getMessage()));
                    }
                });
    }

    /* 检查版本更新 */
    public void isUpVersion() {
        // There is no loading dialog and no onError override here. A transport error goes only to
        // the base subscriber's handling, and the view hears only of server-reported failures
        // through isUpversionFailed. A JSON null result reaches the view as a null bean.
        mModel.isUpversion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        mRootView.isUpversionSuccess(new Gson().fromJson(result, VersionUpBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.isUpversionFailed(code, message);
                    }
                });
    }

    /**
     * Base teardown runs first, then the injected helpers are dropped; the Rx chains above end
     * through their lifecycle binding, not here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
