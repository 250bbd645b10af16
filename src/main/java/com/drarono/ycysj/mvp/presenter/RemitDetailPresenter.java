/*
 * Drives the payment application detail screen: it loads the order's detail, loads the reason an
 * order was sent back, and submits the filled-in application. The three requests are independent
 * and can be called in any order, each delivering its outcome to view callbacks on the main
 * thread. Detail and reason failures share remitDetailFail, so that callback alone does not tell
 * which of the two failed. The reason request shows no loading dialog. The other two requests wrap
 * the dialog around the whole request, including its retry.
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
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.entity.RemitAllBean;
import com.drarono.ycysj.mvp.model.entity.RemitDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class RemitDetailPresenter extends BasePresenter<RemitDetailContract.Model, RemitDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RemitDetailPresenter(RemitDetailContract.Model model, RemitDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the order's payment details and the loan data to fill in.
     */
    public void getRemitDetail(String orderId) {
        // RetryWithDelay repeats the request once after one second before a failure reaches the
        // subscriber, and doFinally hides the dialog after success, failure or disposal.
        mModel.getRemitDetail(orderId)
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
                            // Gson maps the whole data element onto RemitDetailBean; a mapping
                            // exception is caught and reported through the same callback as a
                            // server failure.
                            mRootView.remitDetailSuccess(new Gson().fromJson(jsonElement, RemitDetailBean.class));
                        } catch (Exception e) {
                            mRootView.remitDetailFail(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.remitDetailFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.remitDetailFail(t.getMessage());
                    }
                });
    }

    /**
     * Loads why the order was sent back.
     */
    public void getReason(String orderId) {
        // No loading dialog here; the answer is expected to be an object holding a string
        // "reason".
        mModel.getReasonData(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // A non-object answer, a missing "reason" key (null element) or a JSON
                            // null value throws here. The error is reported through
                            // remitDetailFail, the callback the detail load also uses.
                            mRootView.setReason(jsonElement.getAsJsonObject().get("reason").getAsString());
                        } catch (Exception e) {
                            mRootView.remitDetailFail(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.remitDetailFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.remitDetailFail(t.getMessage());
                    }
                });
    }

    /**
     * Sends the payment application as JSON.
     */
    public void submitRemitData(RemitAllBean bean) {
        // Gson serialises the bean into a UTF-8 JSON body, so the keys the server receives follow
        // how Gson writes RemitAllBean; null fields are left out, as default Gson does.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // With RetryWithDelay, a request that errors is sent a second time after one second before
        // the failure is reported.
        mModel.submitRemitData(body)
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
                        // The answer's content is not read; any successful result counts as
                        // submitted.
                        mRootView.submitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handling runs first, then submitFail gets the throwable's
                        // message, which may be null.
                        mRootView.submitFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; the request methods read mErrorHandler when they build
        // their subscribers, so they belong before this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
