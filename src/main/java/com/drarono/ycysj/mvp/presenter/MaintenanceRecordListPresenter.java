/*
 * Pages through the maintenance records of one evaluation order for the list screen. list works
 * out the page to ask for from refresh and the page field, then sends it with PAGE_SIZE. On
 * success it stores that page number and hands the rows to firstPageData or addOrderPageData.
 * Failures go to firstPageDataError or showOrderPageError, chosen by the same refresh flag. The
 * page field moves only on success, so a failed "more" asks for the same page again next time.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the MaintenanceRecordList screen.
 */
@ActivityScope
public class MaintenanceRecordListPresenter extends BasePresenter<MaintenanceRecordListContract.Model, MaintenanceRecordListContract.View> {
    /**
     * Filled by Dagger after construction; only mErrorHandler is read, by the subscriber in list.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MaintenanceRecordListPresenter(MaintenanceRecordListContract.Model model, MaintenanceRecordListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Rows asked for per page; a page shorter than this is the last.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The page last loaded; pages count from 1.
     */
    private int page = 0;

    /**
     * Loads the maintenance records of the evaluation orderId. With refresh the first page is loaded again, otherwise the page after the last one
     * loaded; showLoading puts up the loading dialog for the request.
     */
    public void list(String orderId, boolean refresh, boolean showLoading) {
        // page starts at 0, so a first call without refresh also asks for page 1. Example: a
        // refresh succeeds and page becomes 1; a "more" then asks for 2 and, if it succeeds, page
        // becomes 2.
        final int next = refresh ? 1 : page + 1;
        mModel.getList(orderId, String.valueOf(next), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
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
                    protected void onSuccess(JsonElement data) {
                        ArrayList<JzgRecordBean> items = new ArrayList<>();
                        // A body that is not an object with "list" gives an empty list, and that
                        // page still counts as loaded.
                        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")) {
                            items = new Gson().fromJson(data.getAsJsonObject().get("list"),
                                    new TypeToken<ArrayList<JzgRecordBean>>() {
                                    }.getType());
                        }
                        // Set only on success; a failed request leaves page where it was.
                        page = next;
                        if (refresh) {
                            mRootView.firstPageData(items);
                        } else {
                            mRootView.addOrderPageData(items);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        if (refresh) {
                            mRootView.firstPageDataError(msg);
                        } else {
                            mRootView.showOrderPageError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets a fixed network message here, not the throwable's text,
                        // routed by refresh as in onFailed.
                        super.onError(e);
                        if (refresh) {
                            mRootView.firstPageDataError("网络异常，请稍后重试");
                        } else {
                            mRootView.showOrderPageError("网络异常，请稍后重试");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
