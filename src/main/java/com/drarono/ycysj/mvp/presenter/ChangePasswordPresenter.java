/*
 * Sends the two passwords through the model with a loading indicator and reports the outcome to
 * the view on the main thread, bound to its lifecycle. There is no retry here, so a failed change
 * is reported after a single attempt.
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
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Change password: sends the current and the new password (both MD5-hashed by the screen); a
 * refusal is shown as a message.
 */
@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    /* 修改密码 */
    public void changePassword(String oldPwd, String password) {
        // The IO subscribeOn runs the call off the main thread, and the later main-thread
        // subscribeOn keeps showLoading on the UI thread. doFinally hides the indicator after
        // success, failure or disposal.
        mModel.changePassword(oldPwd, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // The response body is ignored: any successful reply counts as a changed
                        // password.
                        mRootView.changeSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // String.valueOf turns a null message into the text "null", so the view
                        // never receives a null string.
                        mRootView.showMessage(String.valueOf(message));
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handler reports the error before the view shows its
                        // message, which String.valueOf again makes non-null.
                        super.onError(t);
                        mRootView.showMessage(String.valueOf(t.getMessage()));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
