/*
 * Feeds a fragment's workbench. list loads the menu with the loading view, and getMessage pages
 * through notices for the notice bar, ten at a time, without it. Neither request is retried, and
 * both are disposed with the view's lifecycle. Only getMessage reads and writes pageNo. A refresh
 * asks for page 1 and a load-more for the page after the last one that arrived, and pageNo changes
 * only on success.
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
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The staff workbench: the menu the user's rights allow, and the notices of its notice bar.
 */
@FragmentScope
public class WorkBenchPresenter extends BasePresenter<WorkBenchContract.Model, WorkBenchContract.View> {
    /**
     * The notice bar shows the notices (messages of model "3").
     */
    private static final String NOTICE_MODEL = "3";
    private static final int PAGE_SIZE = 10;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Last notice page received. It starts at 1, so a load-more with no refresh first asks for
     * page 2.
     */
    private int pageNo = 1;

    @Inject
    public WorkBenchPresenter(WorkBenchContract.Model model, WorkBenchContract.View rootView) {
        super(model, rootView);
    }

    /* 工作台菜单 */
    public void list() {
        // The later subscribeOn(main) puts showLoading on the main thread while the request runs
        // on IO. hideLoading and the onError report check mRootView for null first; onSuccess and
        // onFailed do not.
        mModel.getWorkSpace()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            // Parse errors, and exceptions thrown by showInfo itself, go to
                            // showInfoError.
                            mRootView.showInfo(new Gson().fromJson(data, WorkSpaceListBean.class));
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
                        if (mRootView != null) {
                            mRootView.showInfoError(t.getMessage());
                        }
                    }
                });
    }

    /* 通知栏: the first page when refresh, else the next one */
    public void getMessage(final boolean refresh) {
        // Example: after a refresh, page is 1 and pageNo becomes 1. getMessage(false) then asks
        // for page 2, and pageNo becomes 2 only if that request succeeds.
        final int page = refresh ? 1 : pageNo + 1;
        mModel.getnewMessage(String.valueOf(page), String.valueOf(PAGE_SIZE), NOTICE_MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        pageNo = page;
                        // The view gets the refresh flag and the page number along with the list
                        // that MessageNewsPresenter.parseList builds from the reply.
                        mRootView.setData(refresh, MessageNewsPresenter.parseList(data), page);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Failures call firstPageDataError whether or not this was a refresh, and
                        // leave pageNo unchanged.
                        mRootView.firstPageDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.firstPageDataError(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
