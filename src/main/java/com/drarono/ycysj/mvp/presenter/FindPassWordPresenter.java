/*
 * validatePhoneNumber is a local check that makes no request and only picks which view callback to
 * fire. getSmsCode and resetPassword each make one request without retry. Each request shows
 * loading on subscribe, hides it in doFinally, delivers on the main thread, is bound to the view's
 * lifecycle, and reports through a success and failed pair on the view. The presenter keeps no
 * state between calls, so the screen itself must carry the phone and code from one step to the
 * next.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.PatternUtils;
import com.drarono.ycysj.mvp.contract.FindPassWordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Forgotten password: checks the phone number, sends the SMS code and resets the password with
 * the code (the new password arrives MD5-hashed from the screen).
 */
@ActivityScope
public class FindPassWordPresenter extends BasePresenter<FindPassWordContract.Model, FindPassWordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public FindPassWordPresenter(FindPassWordContract.Model model, FindPassWordContract.View rootView) {
        super(model, rootView);
    }

    /* 验证手机号 */
    public void validatePhoneNumber(String phone) {
        // The matching rule lives in PatternUtils; this method only maps its boolean to the passed
        // or failed callback.
        if (PatternUtils.isPhoneNumber(phone)) {
            mRootView.showValidatePhoneNumberPassed();
        } else {
            mRootView.showValidatePhoneNumberFailed();
        }
    }

    /* 获取短信验证码 */
    public void getSmsCode(String phone, String type) {
        // The phone and type are forwarded as given, so the caller chooses which kind of code is
        // requested.
        mModel.getSmsCode(phone, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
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
                        // String.valueOf turns a null message into the text "null", so the failed
                        // callback never receives null here.
                        mRootView.showGetSmsCodeFailed(String.valueOf(t.getMessage()));
                    }
                });
    }

    /* 重置密码 */
    public void resetPassword(String phone, String smsCode, String password) {
        // The password is forwarded exactly as received, and no hashing or checks are done in this
        // method.
        mModel.setforgetPassword(phone, smsCode, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        mRootView.showResetPasswordSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.showResetPasswordFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As with the SMS request, a null throwable message reaches the view as
                        // the text "null".
                        mRootView.showResetPasswordFailed(String.valueOf(t.getMessage()));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected helpers are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
