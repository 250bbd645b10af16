/*
 * Sends a GPS record to the model's submit call as a JSON body and reports the outcome to the
 * screen. The request runs on the io scheduler. The loading indicator is shown and hidden on the
 * main thread, and the subscription ends with the screen's lifecycle. On success the screen gets
 * back the bean it sent, not the server's reply. Server failures and thrown errors both reach
 * addGpsSubmitFailed with a message.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.entity.GpsInfoBean;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class GpsInfoPresenter extends BasePresenter<GpsInfoContract.Model, GpsInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public GpsInfoPresenter(GpsInfoContract.Model model, GpsInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Adds the GPS device to the order; on success the screen gets back the record it sent.
     */
    public void addGpsSubmit(GpsInfoBean bean) {
        // Gson writes each non-null field of bean, and OkHttp encodes the string in UTF-8 as the
        // media type names.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) only
        // moves the doOnSubscribe step, so showLoading runs on the main thread. RetryWithDelay(1,
        // 1) sends a failed request once more after a one-second delay before the error is
        // delivered.
        mModel.addGpsSubmit(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // The reply body is not read; the caller's own bean is passed back to the
                        // screen.
                        mRootView.addGpsSubmitSuccess(bean);
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.addGpsSubmitFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handling runs first, then the throwable's message is shown, and
                        // that message may be null.
                        mRootView.addGpsSubmitFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after super.onDestroy so the presenter keeps no helper references once
        // the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
