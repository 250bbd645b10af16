/*
 * Drives a screen that reviews a returned evaluation order. It loads the returned data, can close
 * the order, and resubmits the corrected data as JSON. Each request runs on the io scheduler,
 * shows the loading indicator on the main thread while pending, hides it in doFinally and ends
 * with the screen's lifecycle. None of the three requests is retried, and each subscriber
 * overrides only onSuccess and onFailed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.entity.BackBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the JzgBack screen.
 */
@ActivityScope
public class JzgBackPresenter extends BasePresenter<JzgBackContract.Model, JzgBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public JzgBackPresenter(JzgBackContract.Model model, JzgBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads why the evaluation orderId came back and which photos it has.
     */
    public void getdataDetail(String orderId) {
        // The first subscribeOn places the request on io. The second only moves doOnSubscribe, so
        // showLoading runs on the main thread.
        mModel.getdataback(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The whole payload is mapped onto BackBean, and any fields the bean does
                        // not declare are ignored. A payload of the wrong shape makes Gson throw
                        // inside onSuccess.
                        mRootView.getdatabackSuccess(new Gson().fromJson(data, BackBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdatabackFailed(msg);
                    }
                });
    }

    /**
     * Closes the evaluation orderId.
     */
    public void setOrderClose(String orderId) {
        mModel.setOrderClose(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The reply content is not read; any successful reply counts as closed.
                        mRootView.setOrderCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setOrderCloseFailed(msg);
                    }
                });
    }

    /**
     * Sends the fixed photos of backBean (order id, tagged photos, extra photos) as JSON.
     */
    public void creditSubmit(BackBean backBean) {
        // Gson writes each non-null field of backBean, so a bean obtained from getdataDetail can
        // be sent back in the same shape.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(backBean));
        mModel.setdataback(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Only a success signal is passed on; the reply body is ignored.
                        mRootView.setdatabackSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The server's message is passed to the screen unchanged.
                        mRootView.setdatabackFailed(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are released after the base cleanup, so the presenter holds nothing from the
        // application once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
