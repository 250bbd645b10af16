/*
 * Handles an order sent back for an excess: one request loads the amounts for orderId and another
 * sends the chosen handling type. Both use the same chain. The model call runs on io and is
 * retried once after a one-second delay, loading is shown on subscribe and hidden in doFinally,
 * results arrive on the main thread, and the stream is bound to the view's lifecycle. Each request
 * reports through its own success and failed callback on the view.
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
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.entity.ExcessBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ExcessBackPresenter extends BasePresenter<ExcessBackContract.Model, ExcessBackContract.View> {
    /**
     * Passed to both subscribers created here and nulled in onDestroy.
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
    public ExcessBackPresenter(ExcessBackContract.Model model, ExcessBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the applied and the approved loan amounts of an order sent back for excess.
     */
    public void getDetailData(String orderId) {
        // Because retryWhen sits above doOnSubscribe, the retry resubscribes only to
        // getExcessDetail, so loading is shown once per call rather than once per attempt.
        mModel.getExcessDetail(orderId)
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
                            // The body is mapped straight onto ExcessBean; a body of the wrong
                            // shape throws and is reported through GetExcessFailed with the parse
                            // message.
                            mRootView.GetExcessSuccess(new Gson().fromJson(jsonElement, ExcessBean.class));
                        } catch (Exception e) {
                            mRootView.GetExcessFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Server-side failures use the same callback as parse errors, so the view
                        // cannot tell them apart except by the message.
                        mRootView.GetExcessFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber sees the throwable first; the view gets its message,
                        // which may be null.
                        mRootView.GetExcessFailed(t.getMessage());
                    }
                });
    }

    /**
     * Sends the choice made for the excess ("1" or "2").
     */
    public void setDetailData(String orderId, String submitType) {
        // submitType is forwarded unchanged, so the caller decides the value. The one delayed
        // retry means a failed send is made a second time.
        mModel.SetExcessType(orderId, submitType)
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
                        // No field of the response is read; any success tells the view the choice
                        // was recorded.
                        mRootView.SetExcessSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.SetExcessFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Transport errors reach the view through the same SetExcessFailed as
                        // server failures.
                        mRootView.SetExcessFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs before the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
