/*
 * Activity-scoped presenter whose one request asks the model whether a newer app version exists
 * and hands the parsed answer to the view. Dagger supplies the model, the view and the injected
 * helpers, which onDestroy drops.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvatec.mvp.contract.MainDraroNoContract;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The older main screen: its version check.
 */
@ActivityScope
public class MainDraroNoPresenter extends BasePresenter<MainDraroNoContract.Model, MainDraroNoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainDraroNoPresenter(MainDraroNoContract.Model model, MainDraroNoContract.View rootView) {
        super(model, rootView);
    }

    /* 版本更新 */
    public void isUpVersion() {
        // The request runs on the IO scheduler and its result comes back on the main thread. The
        // stream is tied to the view's lifecycle so that it ends with the screen.
        mModel.isUpVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Gson maps the JSON answer onto VersionUpBean, so any field missing from
                        // the answer stays at its default.
                        mRootView.isUpversionSuccess(new Gson().fromJson(data, VersionUpBean.class));
                    }

                    // A failed check is dropped silently, and the view gets no call at all.
                    @Override
                    protected void onFailed(int code, String msg) {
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
