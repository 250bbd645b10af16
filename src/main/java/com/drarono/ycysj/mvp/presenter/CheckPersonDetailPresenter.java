/*
 * Serializes a CheckPersonDetailBean to JSON and submits it through the model, reporting success
 * or failure to the view. The request runs on an IO thread with one retry and a loading indicator.
 * Its callbacks run on the main thread, bound to the view's lifecycle.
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
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.model.CheckPersonDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class CheckPersonDetailPresenter extends BasePresenter<CheckPersonDetailContract.Model, CheckPersonDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CheckPersonDetailPresenter(CheckPersonDetailContract.Model model, CheckPersonDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends a new associated person as JSON.
     */
    public void creditSubmit(CheckPersonDetailBean bean) {
        // Gson writes the whole bean as the body, labelled as UTF-8 JSON. By Gson's default, null
        // fields are left out of the output.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // On failure, RetryWithDelay resubscribes after one second, so the same body is sent a
        // second time before the error is reported.
        mModel.SubmitCheckPerson(body)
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
                        // The reply's content is not read; reaching onSuccess alone means the
                        // submission was accepted.
                        mRootView.SubmitSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // On a server refusal only the message reaches the view; the code is
                        // dropped.
                        mRootView.SubmitaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the shared error handler reports the failure, the view receives
                        // the throwable's message, which may be null.
                        super.onError(t);
                        mRootView.SubmitaFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
