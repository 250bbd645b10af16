/*
 * Fetches an order's share data and gives the view both the page to show and a ShareInfo for
 * sharing it. The answer's url field is used twice, as the page address and as the link inside
 * ShareInfo. The text helper turns any missing or JSON null field into an empty string. Failures
 * reach showShareDataError carrying the server message, the throwable's message, or null when the
 * data is not an object. doFinally and onError check mRootView for null before using it.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.pelvatec.enity.ShareInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The share page of an order.
 */
@ActivityScope
public class ShareWebPresenter extends BasePresenter<ShareWebContract.Model, ShareWebContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ShareWebPresenter(ShareWebContract.Model model, ShareWebContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The page of the order and what sharing it sends: its data carries the page (url) and the
     * share title, describe and image_url.
     */
    public void getShareData(String orderId) {
        // No retry step here: one error goes straight to the subscriber.
        mModel.getShareData(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Guards the call in case the view reference is already null when the stream
                    // ends.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // A null or non-object answer is reported with a null message, since there
                        // is no server text to show.
                        if (data == null || !data.isJsonObject()) {
                            mRootView.showShareDataError(null);
                            return;
                        }
                        JsonObject object = data.getAsJsonObject();
                        // Example: {"url":"u","title":"T"} gives page "u" and ShareInfo("u", "T",
                        // "", ""), with the missing describe and image_url becoming empty strings.
                        String url = text(object, "url");
                        mRootView.showShareData(url, new ShareInfo(url, text(object, "title"),
                                text(object, "describe"), text(object, "image_url")));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showShareDataError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showShareDataError(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns "" for an absent key or JSON null; any other value is read with getAsString, which
     * suits string and number fields.
     */
    private static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        // Cleared after the base teardown; getShareData reads mErrorHandler when it builds its
        // subscriber, so it belongs before this call.
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
