/*
 * Drives an order's detail screen. It loads the reason the order was sent back and the order's
 * grouped materials, and it posts the card-stage application either as a final submit or as a
 * draft. Each call goes to the model, runs on the io scheduler with one delayed retry, returns to
 * the main thread and ends with the screen's lifecycle. All calls except getReason show a loading
 * indicator while pending. Server messages, thrown errors and parse errors are all turned into the
 * matching failure callback's message.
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
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class InstallmentDetailPresenter extends BasePresenter<InstallmentDetailContract.Model, InstallmentDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InstallmentDetailPresenter(InstallmentDetailContract.Model model, InstallmentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads why the order was sent back.
     */
    public void getReason(String orderId) {
        // This request shows no loading indicator, so there is no doOnSubscribe or doFinally here;
        // its retry and threading match the other calls.
        mModel.getReasonData(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The reply must be a JSON object with a string "reason". If the body
                            // is not an object, or the field is missing or null, the thrown
                            // exception is caught and its message goes to setDataError. An
                            // exception thrown by setReason itself is handled the same way.
                            mRootView.setReason(jsonElement.getAsJsonObject().get("reason").getAsString());
                        } catch (Exception e) {
                            mRootView.setDataError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handling runs first, then the throwable's message, which may be
                        // null, is shown.
                        mRootView.setDataError(t.getMessage());
                    }
                });
    }

    /**
     * Loads the order's material groups (images, videos, audio) by module.
     */
    public void getMaterialindex(String orderId) {
        // The second argument is the fixed string "edit". The first subscribeOn keeps the request
        // on io, and the later subscribeOn(mainThread) makes showLoading run on the main thread.
        // doFinally hides the indicator after success, failure or disposal.
        mModel.getMaterialindex(orderId, "edit")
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
                            // The payload must be a JSON array of material groups; anything else
                            // throws and is reported through getMaterialindexFailed. A JSON-null
                            // payload makes Gson return null, and that null is passed on to the
                            // view as is.
                            ArrayList<ImageResultBean> list = new Gson().fromJson(jsonElement, new TypeToken<ArrayList<ImageResultBean>>() {
                            }.getType());
                            mRootView.getMaterialindexSuccess(list);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getMaterialindexFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }
                });
    }

    /**
     * Submits the card-stage application.
     */
    public void submitData(OpenCarBean bean) {
        // The bean is sent whole as a UTF-8 JSON body. submitData and submitTmpData build the body
        // the same way and differ only in the model call and the screen callbacks.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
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
                        // The reply content is not read; any successful reply counts as submitted.
                        mRootView.submitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitFail(t.getMessage());
                    }
                });
    }

    /**
     * Keeps the card-stage application as a draft.
     */
    public void submitTmpData(OpenCarBean bean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // This uses the same pipeline as submitData, including the single delayed retry, so a
        // draft save that fails once is sent again before submitTmpFail is called.
        mModel.submitTmpData(body)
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
                        mRootView.submitTmpSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.submitTmpFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.submitTmpFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are released after the base class cleanup. Each request passes mErrorHandler
        // to its subscriber, so no request should start after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
