/*
 * Pages through the version history for an activity, ten entries a request. A refresh asks for
 * page 1 and a load-more for the page after pageNo. pageNo moves only when a page arrives, so a
 * failed load-more is retried at the same page number. Pages are parsed from the reply's list
 * field and handed to the view as a first or further page, while failures go through pageFailed.
 * No loading view is shown and no automatic retry is made.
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
import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The version history, ten entries a page.
 */
@ActivityScope
public class VersionListPresenter extends BasePresenter<VersionListContract.Model, VersionListContract.View> {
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
     * Number of the last page that arrived. It starts at 1, so a load-more before any refresh asks
     * for page 2.
     */
    private int pageNo = 1;

    @Inject
    public VersionListPresenter(VersionListContract.Model model, VersionListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first page when refresh, else the page after the last one loaded.
     */
    public void list(final boolean refresh) {
        // Example: after a refresh pageNo is 1, so list(false) asks for page 2. If that fails,
        // pageNo stays 1 and the next list(false) asks for page 2 again.
        final int page = refresh ? 1 : pageNo + 1;
        mModel.getVerSionList(String.valueOf(page), String.valueOf(PAGE_SIZE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        pageNo = page;
                        ArrayList<VersionListBean> list = null;
                        // A reply that is null, not an object, or without a list field yields an
                        // empty list, and so does a list field holding JSON null, which Gson turns
                        // into null.
                        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")) {
                            list = new Gson().fromJson(data.getAsJsonObject().get("list"), new TypeToken<ArrayList<VersionListBean>>() {
                            }.getType());
                        }
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (refresh) {
                            mRootView.firstPageData(list);
                        } else {
                            mRootView.addOrderPageData(list);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        pageFailed(refresh, msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        pageFailed(refresh, t.getMessage());
                    }
                });
    }

    private void pageFailed(boolean refresh, String msg) {
        // When a failure arrives after the view is already null, nothing is reported.
        if (mRootView == null) {
            return;
        }
        if (refresh) {
            mRootView.firstPageDataError(msg);
        } else {
            mRootView.showOrderPageError(msg);
        }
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
