/*
 * Asks the server to run a look-up for one applicant and reports the outcome against a list row.
 * The request follows the usual chain: IO thread, one retry after a second, loading view on the
 * main thread, and disposal with the activity. Every failure, whether parse, server or transport,
 * ends in showTongDunFailed with the applicant id and row. Success passes only the row, a status
 * and a message.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class TongDunPresenter extends BasePresenter<TongDunContract.Model, TongDunContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TongDunPresenter(TongDunContract.Model model, TongDunContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server to run the third-party look-up for one applicant; position is the row to
     * update.
     */
    public void getTongDun(String applicantId, String type, int position) {
        mModel.getTongDun(applicantId, type)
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
                            // A reply that is not a JSON object throws here and is reported as a
                            // failure.
                            JsonObject answer = jsonElement.getAsJsonObject();
                            // The message is optional: a missing key or a JSON null gives an empty
                            // string, so a reply holding only query_status s yields status s and
                            // message "".
                            String message = answer.has("message") && !answer.get("message").isJsonNull() ? answer.get("message").getAsString() : "";
                            // query_status is required. If it is missing, get returns null and
                            // getAsString throws, and the catch turns that into showTongDunFailed.
                            mRootView.showTongDunSuccess(position, answer.get("query_status").getAsString(), message);
                        } catch (Exception e) {
                            mRootView.showTongDunFailed(applicantId, position);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showTongDunFailed(applicantId, position);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base subscriber handles the throwable first, and the row is still
                        // marked failed.
                        mRootView.showTongDunFailed(applicantId, position);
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
