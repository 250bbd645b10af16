/*
 * The one request here is the version check. It is fetched through the model on an IO thread, with
 * a loading dialog shown on the main thread, and the parsed VersionUpBean is handed to the view's
 * toUP. Server failures and transport errors both end in showError, which receives only a message.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Settings: the version check on request; its answer goes to the screen's update flow.
 */
@ActivityScope
public class settingPresenter extends BasePresenter<settingContract.Model, settingContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public settingPresenter(settingContract.Model model, settingContract.View rootView) {
        super(model, rootView);
    }

    /* 检查版本更新 */
    public void isUpVersion() {
        // The second subscribeOn only places doOnSubscribe on the main thread; the request itself
        // still runs on IO. doFinally hides the dialog after any outcome or on disposal.
        mModel.getisUpVersion()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement result) {
                        // A JSON null result arrives at toUP as null; deciding whether an update
                        // is needed is left to the view.
                        mRootView.toUP(new Gson().fromJson(result, VersionUpBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.showError(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared error handling runs first, and a null message reaches the
                        // view as the text "null".
                        super.onError(t);
                        mRootView.showError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Releases the injected helpers after the base teardown.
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
