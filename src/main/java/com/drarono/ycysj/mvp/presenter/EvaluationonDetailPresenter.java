/*
 * Loads one evaluation record by orderId, maps it onto JzgCompleteBean and gives it to the view,
 * with loading shown while the single request runs.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.entity.JzgCompleteBean;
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

/**
 * Presenter of the EvaluationonDetail screen.
 */
@ActivityScope
public class EvaluationonDetailPresenter extends BasePresenter<EvaluationonDetailContract.Model, EvaluationonDetailContract.View> {
    /**
     * Handed to the subscriber for this screen's request and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EvaluationonDetailPresenter(EvaluationonDetailContract.Model model, EvaluationonDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the passed evaluation orderId and hands it to the view.
     */
    public void getdataDetail(String orderId) {
        // One attempt only, with no retry. onFailed is the only route to getdataDetailFailed,
        // because no onError override exists here and transport errors stop at the base
        // subscriber.
        mModel.getdataDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The JsonElement is mapped directly, without a try around it; a JSON null
                        // body yields a null bean passed to getdataDetailSuccess.
                        mRootView.getdataDetailSuccess(new Gson().fromJson(data, JzgCompleteBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdataDetailFailed(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected helpers are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
