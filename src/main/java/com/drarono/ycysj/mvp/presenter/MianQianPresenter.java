/*
 * Fetches the bank face-sign settings of one order and shows them on the face-sign screen. getData
 * runs the model's request on IO with one retry after a second. It keeps a loading dialog up from
 * subscription until the stream ends. A parsed FaceSignBean goes to showFaceSign, and any failure
 * goes to showFaceSignFailed.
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
import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.entity.FaceSignBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MianQianPresenter extends BasePresenter<MianQianContract.Model, MianQianContract.View> {
    /**
     * Filled by Dagger after construction; only mErrorHandler is read, by the subscriber in
     * getData.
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
    public MianQianPresenter(MianQianContract.Model model, MianQianContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the bank's face-sign settings for the order.
     */
    public void getData(String orderId) {
        // RetryWithDelay sits above doOnSubscribe, so the dialog appears once even when the
        // request is retried; the second subscribeOn only puts showLoading on the main thread.
        mModel.getFaceSign(orderId)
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
                            // Parse errors are caught here, so they are shown through
                            // showFaceSignFailed like a server failure instead of reaching
                            // onError.
                            mRootView.showFaceSign(new Gson().fromJson(jsonElement, FaceSignBean.class));
                        } catch (Exception e) {
                            mRootView.showFaceSignFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showFaceSignFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared handler see the throwable before the view
                        // shows its message, which may be null.
                        super.onError(t);
                        mRootView.showFaceSignFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
