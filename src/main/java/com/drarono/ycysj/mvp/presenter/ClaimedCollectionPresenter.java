/*
 * Fragment-scoped presenter that pages through orders of one type matching a keyword and can hand
 * a claimed order back. currentPage remembers the last page received, so a refresh asks for page 1
 * and a "more" asks for the page after it. Both update currentPage only after the reply parses.
 * Every list failure goes through pageFailed, which picks the refresh or "more" error callback;
 * the hand-back request reports on its own callbacks. Both requests are retried once and answer on
 * the main thread.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ClaimedCollectionPresenter extends BasePresenter<ClaimedCollectionContract.Model, ClaimedCollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Sent as the page size, as a string, on every list request.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Last page successfully loaded. Because it starts at 1, a "more" before any refresh asks for
     * page 2.
     */
    private int currentPage = 1;

    @Inject
    public ClaimedCollectionPresenter(ClaimedCollectionContract.Model model, ClaimedCollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * One page of the overdue orders of one kind ("1" not claimed, "2" claimed) matching the keyword.
     * isRefresh starts again from the first page; showLoading shows the loading dialog.
     */
    public void list(String keyword, String type, boolean isRefresh, boolean showLoading) {
        // 刷新从第一页开始，加载更多请求已收到的最后一页的下一页
        int page = isRefresh ? 1 : currentPage + 1;
        // Arguments go to the model in the order keyword, page, size, type, with the numbers as
        // strings.
        mModel.getListData(keyword, String.valueOf(page), String.valueOf(PAGE_SIZE), type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    // showLoading controls both the show here and the hide in doFinally, so they
                    // stay paired.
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        ArrayList<CollectionListBean> list;
                        try {
                            // A missing or JSON-null reply becomes an empty list. Otherwise the
                            // reply itself must be a JSON array, and anything else throws into the
                            // catch.
                            list = jsonElement == null || jsonElement.isJsonNull() ? new ArrayList<>()
                                    : new Gson().fromJson(jsonElement.toString(), new TypeToken<ArrayList<CollectionListBean>>() {
                            }.getType());
                        } catch (Exception e) {
                            // Returning here keeps currentPage unchanged, so the next "more" asks
                            // for the same page again.
                            pageFailed(isRefresh, e.getMessage());
                            return;
                        }
                        // Example: a refresh asks for 1 and sets currentPage to 1; a "more" asks
                        // for 2 and sets it to 2. An empty page still counts as received.
                        currentPage = page;
                        if (isRefresh) {
                            mRootView.firstPageData(list);
                        } else {
                            mRootView.addOrderPageData(list);
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        pageFailed(isRefresh, errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        pageFailed(isRefresh, t.getMessage());
                    }
                });
    }

    /**
     * Sends the message to firstPageDataError for a refresh and to showOrderPageError otherwise.
     * Parse errors, refusals and transport errors all use it.
     */
    private void pageFailed(boolean isRefresh, String msg) {
        if (isRefresh) {
            mRootView.firstPageDataError(msg);
        } else {
            mRootView.showOrderPageError(msg);
        }
    }

    /**
     * Gives the claimed order back to the unclaimed list.
     */
    public void setcollectionunPick(String orderId) {
        // Always shows the loading dialog and retries once after one second. Unlike list, it
        // updates no paging state.
        mModel.setcollectionunPick(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // The reply body is not read; the view is only told that the hand-back
                        // succeeded.
                        mRootView.setcollectionnunPicksuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setcollectionnunPickError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler reports the error before the view gets its message,
                        // which may be null.
                        super.onError(t);
                        mRootView.setcollectionnunPickError(t.getMessage());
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
