/*
 * Submits the PICC credit inquiry form. submitData serialises the bean to a JSON body and posts it
 * through the model on an io thread, with one retry after a second. The loading indicator stays up
 * on the main thread until the request ends or the view's lifecycle disposes it. The response
 * content is not read; the view only learns of success or gets the failure message.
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
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class PiccCreditManagerPresenter extends BasePresenter<PiccCreditManagerContract.Model, PiccCreditManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PiccCreditManagerPresenter(PiccCreditManagerContract.Model model, PiccCreditManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the PICC credit inquiry (buyer, spouse, guarantors) as JSON.
     */
    public void submitData(PiccCreditManagerBean bean) {
        // new Gson() uses default settings, so fields left null in the bean are not written to the
        // JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // A retry sends the same body again, so a failed attempt followed by a good one reaches
        // submitSuccess only once.
        mModel.submitData(body)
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
                        mRootView.submitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError goes first; submitFail then gets the throwable's message,
                        // which can be null.
                        super.onError(t);
                        mRootView.submitFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Services are dropped after the base tear-down, so submitData is not expected afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
