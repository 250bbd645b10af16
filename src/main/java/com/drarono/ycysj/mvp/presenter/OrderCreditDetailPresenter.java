/*
 * Fetches one applicant's credit detail for a business channel and hands it to the view as a
 * WorkCreditDetailBean or as an error message. The request runs on an io thread with one retry
 * after a second, shows the loading dialog from subscribe until doFinally, answers on the main
 * thread and stops with the view's lifecycle. A server failure code, a transport error and a data
 * shape Gson cannot map all end in showGetFailed.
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
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.entity.order.WorkCreditDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCreditDetailPresenter extends BasePresenter<OrderCreditDetailContract.Model, OrderCreditDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderCreditDetailPresenter(OrderCreditDetailContract.Model model, OrderCreditDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the credit reports of one applicant.
     */
    public void getDetailData(String applicantId, String businessChannel) {
        // The first subscribeOn sends the request to io. The later subscribeOn(mainThread) is what
        // runs the doOnSubscribe showLoading on the main thread, and doFinally hides the dialog
        // after success, failure or disposal.
        mModel.getCreditDetail(applicantId, businessChannel)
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
                            // JSON null gives a null bean, which still reaches showGetSuccess; a
                            // mismatched shape throws into the catch.
                            WorkCreditDetailBean bean = new Gson().fromJson(jsonElement, WorkCreditDetailBean.class);
                            mRootView.showGetSuccess(bean);
                        } catch (Exception e) {
                            mRootView.showGetFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs before showGetFailed.
                        super.onError(t);
                        mRootView.showGetFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected objects after the base teardown; the presenter is not reusable
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
