/*
 * Fetches two things for a fragment's card-stage form: the data already entered for an order, and
 * the index of banks and loan periods. Both requests use the same chain. The call runs on an IO
 * thread and is retried once, a second later, on error. The loading view shows on subscribe,
 * results arrive on the main thread, loading hides when the chain ends, and the view's lifecycle
 * cuts the chain off. Gson turns the JSON into beans, and every kind of failure in either request
 * lands in the one setDataError callback, so the view cannot tell which request failed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.entity.FinancialStageBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class StaginginformationPresenter extends BasePresenter<StaginginformationContract.Model, StaginginformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StaginginformationPresenter(StaginginformationContract.Model model, StaginginformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads what was filled in for the card-stage application so far.
     */
    public void getData(String orderId) {
        // The second subscribeOn(main) makes subscription, and so showLoading in doOnSubscribe,
        // happen on the main thread. The first subscribeOn(io), nearer the source, still moves the
        // network call to IO. doFinally sits after observeOn, so hideLoading also runs on the main
        // thread on success, error or disposal.
        mModel.getListData(orderId)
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
                            // The try also covers setAllData itself, so an exception thrown while
                            // the view applies the bean is reported through setDataError just like
                            // a parse error.
                            mRootView.setAllData(new Gson().fromJson(jsonElement, OpenCarBean.class));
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
                        // The base subscriber's own handling runs first. The view then gets the
                        // throwable's message, which can be null for exceptions made without one.
                        super.onError(t);
                        mRootView.setDataError(t.getMessage());
                    }
                });
    }

    /**
     * Loads the banks and their loan periods by business type.
     */
    public void getFinancialindex() {
        mModel.getFinancialindex()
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
                            // Same pattern as getData: a reply that does not fit
                            // FinancialStageBean, or a failure inside setFinancialindexSuccess,
                            // ends in setDataError.
                            mRootView.setFinancialindexSuccess(new Gson().fromJson(jsonElement, FinancialStageBean.class));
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
                        mRootView.setDataError(t.getMessage());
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
