/*
 * Pages through the order list of one view and filter, and loads the tags and organisation tree
 * used for filtering. page holds the next page to ask for: a refresh asks for page 1 and a
 * load-more asks for page. A parsed answer sets page one past the page just received, so a failed
 * page is asked for again next time. On refresh each list outcome goes to the first-page
 * callbacks, otherwise to the load-more callbacks, and all requests run on io, retry once after a
 * second and answer on the main thread.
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
import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.entity.OrderTagBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderListBean;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderManagerPresenter extends BasePresenter<OrderManagerContract.Model, OrderManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /** Rows asked for per page; a page with fewer rows is the last one. */
    private static final int PAGE_SIZE = 10;
    /** The page the next "more" request asks for; a refresh starts again at 1. */
    private int page = 1;

    @Inject
    public OrderManagerPresenter(OrderManagerContract.Model model, OrderManagerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page of the orders of a view, filtered by keyword, channel and business; a refresh asks
     * for page 1 again.
     */
    public void list(String orderReadPowerId, String keyword, String channel, String business, boolean isRefresh, boolean showLoading) {
        // Captured once per call, so the page asked for and the page recorded on success agree
        // even if page changes meanwhile. E.g. page 3 with isRefresh false asks for 3 and on
        // success sets page to 4.
        final int askPage = isRefresh ? 1 : page;
        mModel.getOrderList(orderReadPowerId, keyword, channel, business, String.valueOf(askPage), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // With showLoading false, the dialog is neither shown nor hidden; doFinally
                    // checks the same flag.
                    if (showLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (showLoading) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // The data must be an object whose list member is an array of
                            // OrderListBean. A missing list gives null, which becomes an empty
                            // page, and data that is not an object throws into the catch.
                            ArrayList<OrderListBean> list = new Gson().fromJson(jsonElement.getAsJsonObject().get("list"),
                                    new TypeToken<ArrayList<OrderListBean>>() {
                                    }.getType());
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Only a parsed answer moves page, and it is set from askPage rather
                            // than incremented, so a successful refresh always sets it to 2.
                            page = askPage + 1;
                            if (isRefresh) {
                                mRootView.firstPageData(list);
                            } else {
                                mRootView.addOrderPageData(list);
                            }
                        } catch (Exception e) {
                            // A parse failure is reported by the same rule as a failed request:
                            // the first-page error on refresh, the page error otherwise.
                            if (isRefresh) {
                                mRootView.firstPageDataError(e.getMessage());
                            } else {
                                mRootView.showOrderPageError(e.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (isRefresh) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs before the view is told.
                        super.onError(t);
                        if (isRefresh) {
                            mRootView.firstPageDataError(t.getMessage());
                        } else {
                            mRootView.showOrderPageError(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the business and channel tags the order list can be filtered by, and the organisation
     * tree ("organize") as its JSON.
     */
    public void Taglist() {
        // Unlike list, this always shows the loading dialog.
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
                            // The same data is read twice: once whole as an OrderTagBean, and once
                            // for its organize member, which is passed on as JSON text.
                            OrderTagBean bean = new Gson().fromJson(jsonElement, OrderTagBean.class);
                            // String.valueOf turns a missing organize member into the text "null"
                            // instead of throwing.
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
                        super.onError(t);
                        mRootView.showInfoError(t.getMessage());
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
