/*
 * Lists card-stage orders page by page for a fragment and claims a single order. The next page
 * number is kept in page. A refresh asks for page 1, a load-more asks for the stored page, and
 * after a parsed reply page is set to one past the page asked for. Server messages, thrown errors
 * and unparsable payloads from list all pass through pageFailed, which picks the callback by
 * whether the call was a refresh.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Card-stage orders waiting to be claimed: paged list (10 a page, a shorter page is the last) and
 * the claim of one order.
 */
@FragmentScope
public class InstallmentSheltersPresenter extends BasePresenter<InstallmentSheltersContract.Model, InstallmentSheltersContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    private static final int PAGE_SIZE = 10;
    /* 下一次加载更多请求的页码, 刷新从第1页开始 */
    private int page = 1;

    @Inject
    public InstallmentSheltersPresenter(InstallmentSheltersContract.Model model, InstallmentSheltersContract.View rootView) {
        super(model, rootView);
    }

    /* 列表: type "1" 待认领 */
    public void list(String type, boolean isRefresh, boolean showLoading, String keyword) {
        // askPage is fixed when the call starts, so the reply updates page from the page it asked
        // for. Example: a refresh asks for page 1 and leaves page at 2; two load-mores then ask
        // for pages 2 and 3 and leave page at 4.
        final int askPage = isRefresh ? 1 : page;
        mModel.getListData(String.valueOf(askPage), String.valueOf(PAGE_SIZE), type, keyword)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // The same flag guards hideLoading below, so the indicator is hidden only when
                    // this call showed it.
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
                        ArrayList<InstallmentSheltersBean> list;
                        // Only the parse is inside the try. A body that is not an object, or a
                        // "list" of the wrong shape, goes to pageFailed and returns before page
                        // changes. Exceptions from the view callbacks further down are not caught
                        // here.
                        try {
                            list = new Gson().fromJson(jsonElement.getAsJsonObject().get("list"),
                                    new TypeToken<ArrayList<InstallmentSheltersBean>>() {
                                    }.getType());
                        } catch (Exception e) {
                            pageFailed(isRefresh, e.getMessage());
                            return;
                        }
                        // Gson returns null when "list" is absent or JSON null. That case is
                        // treated as an empty page and still advances page.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        page = askPage + 1;
                        if (isRefresh) {
                            mRootView.firstPageData(list);
                        } else {
                            mRootView.addOrderPageData(list);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        pageFailed(isRefresh, msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        pageFailed(isRefresh, t.getMessage());
                    }
                });
    }

    /**
     * Refresh errors go to firstPageDataError and load-more errors go to showOrderPageError. page
     * is left as it was, so a repeated load-more asks for the same page.
     */
    private void pageFailed(boolean isRefresh, String msg) {
        if (isRefresh) {
            mRootView.firstPageDataError(msg);
        } else {
            mRootView.showOrderPageError(msg);
        }
    }

    /* 认领订单 */
    public void setcollectionpick(String operate, String orderId) {
        // This request has no retry, so a failed claim goes straight to setcollectionpickError.
        // The loading indicator is shown for every claim.
        mModel.setcollectionpick(operate, orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        mRootView.setcollectionpicksuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setcollectionpickError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcollectionpickError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are released after the base cleanup. Both requests pass mErrorHandler to
        // their subscribers, so none should start after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
