/*
 * Fetches one evaluation order's in-progress data and hands it to the view as a JzgDoingBean. The
 * loading dialog stays up for the length of the request. The chain has no retry step, so a single
 * error goes straight to the subscriber. Only the success and server-failure callbacks are
 * overridden here.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;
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
 * Presenter of the SecondCarEvaluation screen.
 */
@ActivityScope
public class SecondCarEvaluationPresenter extends BasePresenter<SecondCarEvaluationContract.Model, SecondCarEvaluationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SecondCarEvaluationPresenter(SecondCarEvaluationContract.Model model, SecondCarEvaluationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the submitted evaluation orderId and hands it to the view.
     */
    public void getdataDetail(String orderId) {
        // The second subscribeOn runs doOnSubscribe on the main thread so showLoading touches the
        // view there; doFinally hides the dialog on success, failure or disposal.
        mModel.getdatadoing(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Gson maps the data element straight onto JzgDoingBean, with no catch
                        // around it.
                        mRootView.getdatadoinSuccess(new Gson().fromJson(data, JzgDoingBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // The server's message is passed on as it is; errors other than server
                        // failures are left to the base subscriber.
                        mRootView.getdatadoinFailed(msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; getdataDetail reads mErrorHandler when it builds its
        // subscriber, so it belongs before this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
