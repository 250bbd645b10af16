/*
 * Turns the applicant list of one order and business channel into NewWorkCreditBean items for the
 * view. It uses the same threading as the other order screens: the request runs on io with one
 * retry after a second, the loading dialog shows while it runs, results come back on the main
 * thread, and the subscription ends with the view. Each outcome ends in showGetDataSuccess or
 * showGetDataFailed.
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
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.entity.NewWorkCreditBean;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderCreditPresenter extends BasePresenter<OrderCreditContract.Model, OrderCreditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderCreditPresenter(OrderCreditContract.Model model, OrderCreditContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the applicants of an order with the state of their credit inquiry.
     */
    public void getData(String orderId, String businessChannel) {
        // retryWhen sits above the switch to the main thread, so the single retry resends the
        // request on io and the view sees only the final outcome.
        mModel.getApplicants(orderId, businessChannel)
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
                            // The data must be a JSON array of NewWorkCreditBean. JSON null parses
                            // to null, which is swapped for an empty list so the view never gets
                            // null.
                            ArrayList<NewWorkCreditBean> list = new Gson().fromJson(jsonElement, new TypeToken<ArrayList<NewWorkCreditBean>>() {
                            }.getType());
                            mRootView.showGetDataSuccess(list == null ? new ArrayList<>() : list);
                        } catch (Exception e) {
                            // A shape Gson cannot map is reported as a failure instead of escaping
                            // the subscriber.
                            mRootView.showGetDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showGetDataFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Base error handling runs before showGetDataFailed.
                        mRootView.showGetDataFailed(t.getMessage());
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
