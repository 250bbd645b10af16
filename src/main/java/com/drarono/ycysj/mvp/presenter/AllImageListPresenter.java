/*
 * Fetches the material groups of one order and hands the parsed list to the View. getMaterialindex
 * runs the model call on an io thread and retries it once after a delay. It shows loading when
 * subscribing, hides it when the stream ends, and delivers the result on the main thread while the
 * screen's lifecycle is alive. Parse errors, server rejections and transport errors all end in the
 * View's failure callback. The method passes mErrorHandler to its subscriber, so it relies on
 * being called before onDestroy clears that field.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One instance per activity scope; the model and view come through the injected constructor.
 */
@ActivityScope
public class AllImageListPresenter extends BasePresenter<AllImageListContract.Model, AllImageListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AllImageListPresenter(AllImageListContract.Model model, AllImageListContract.View rootView) {
        // BasePresenter keeps this pair as mModel and mRootView, which the request method uses.
        super(model, rootView);
    }

    /**
     * Loads the order's material groups (images, videos, audio) by module.
     */
    public void getMaterialindex(String orderId, String modules) {
        // The subscribeOn(io) nearest the source runs the request off the main thread, and the
        // later subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the View
        // on the main thread. RetryWithDelay(1, 1) resubscribes once after one second, and because
        // it sits above doOnSubscribe the loading indicator is shown only once.
        mModel.getMaterialindex(orderId, modules)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The TypeToken keeps the element type, so Gson builds ImageResultBean
                            // objects rather than maps; a payload that is not an array of such
                            // objects throws and is reported through the catch.
                            ArrayList<ImageResultBean> list = new Gson().fromJson(jsonElement, new TypeToken<ArrayList<ImageResultBean>>() {
                            }.getType());
                            mRootView.getMaterialindexSuccess(list);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Server-side rejection: the code is dropped and only msg reaches the
                        // View.
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so the shared error handler still sees the
                        // throwable; the View then gets its message, which can be null for
                        // exceptions without one.
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown lets them be collected with the
        // screen; any later use would meet null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
