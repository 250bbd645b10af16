/*
 * Fetches the order filter tags and hands the view both a parsed OrderTagBean and the raw JSON
 * text of the "organize" member. The request runs on an io thread, is retried once after one
 * second, and keeps the loading indicator up on the main thread until it ends or the view's
 * lifecycle disposes it. Server failures, transport errors and parse errors all end in
 * showInfoError.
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
import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderTagPresenter extends BasePresenter<OrderTagContract.Model, OrderTagContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderTagPresenter(OrderTagContract.Model model, OrderTagContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the business and channel tags the order list can be filtered by, and the organisation
     * tree ("organize") as its JSON.
     */
    public void list() {
        // The first subscribeOn puts the model call on io, and the second makes doOnSubscribe run
        // showLoading on the main thread. RetryWithDelay(1, 1) resubscribes once, one second after
        // the first error, and doFinally hides the indicator on success, error or disposal.
        mModel.getOrderTag()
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
                            OrderTagBean bean = new Gson().fromJson(jsonElement, OrderTagBean.class);
                            // A missing "organize" gives null, which String.valueOf turns into the
                            // text "null". A body that is not a JSON object makes getAsJsonObject
                            // throw, and the catch reports that.
                            mRootView.showInfo(bean, String.valueOf(jsonElement.getAsJsonObject().get("organize")));
                        } catch (Exception e) {
                            mRootView.showInfoError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showInfoError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the base subscriber handles the throwable
                        // before the view gets the message.
                        super.onError(t);
                        mRootView.showInfoError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once cleared, mErrorHandler is null, so list() is not expected after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
