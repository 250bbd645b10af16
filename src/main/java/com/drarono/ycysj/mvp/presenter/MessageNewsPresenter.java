/*
 * Loads the notices of message model "3" in pages of ten and marks notices read. getMessage picks
 * the page from refresh and pageNo, then parses the reply with parseList and parseUnread. A
 * refresh goes to setData with the unread count, and a later page goes to addOrderPageData.
 * Failures go through pageFailed. setReadMessage and setmyReadMessage send the same read request
 * and differ only in the success call: reload the list, or update one item with its bean.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The notices (messages of model "3"): loads them a page of ten at a time and marks one or all
 * of them read.
 */
@FragmentScope
public class MessageNewsPresenter extends BasePresenter<MessageNewsContract.Model, MessageNewsContract.View> {
    /**
     * The kind of message this list shows, sent as "model".
     */
    private static final String MODEL = "3";
    /**
     * Sent as the page-size string "10" with every page request.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Filled by Dagger after construction; only mErrorHandler is read, by the subscribers below.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * The last page loaded.
     */
    private int pageNo = 1;

    @Inject
    public MessageNewsPresenter(MessageNewsContract.Model model, MessageNewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The first page when refresh, else the page after the last one loaded.
     */
    public void getMessage(final boolean refresh) {
        // pageNo starts at 1, so a "more" call before any refresh asks for page 2. Example: a
        // refresh succeeds and pageNo becomes 1; a "more" asks for 2 and, if it succeeds, pageNo
        // becomes 2.
        final int page = refresh ? 1 : pageNo + 1;
        mModel.getMessage(String.valueOf(page), String.valueOf(PAGE_SIZE), MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Updated only here, so a failed page leaves pageNo unchanged.
                        pageNo = page;
                        if (refresh) {
                            // Only the refresh path reads the unread count; later pages ignore it.
                            mRootView.setData(true, parseList(data), parseUnread(data));
                        } else {
                            mRootView.addOrderPageData(parseList(data));
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        pageFailed(refresh, msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError first hands the throwable to the shared handler;
                        // t.getMessage() may be null and is passed on as is.
                        pageFailed(refresh, t.getMessage());
                    }
                });
    }

    /**
     * Marks the message id read ("single"), or all of them ("all", id empty).
     */
    public void setReadMessage(String id, String type) {
        // Neither read request overrides onError, so a thrown error gets only the base
        // subscriber's handling.
        mModel.setReadMessage(id, type, MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        mRootView.notifList();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // A null message becomes an empty string before it reaches showMessage.
                        mRootView.showMessage(msg == null ? "" : msg);
                    }
                });
    }

    /**
     * Marks one message read; then the screen opens it.
     */
    public void setmyReadMessage(final String id, String type, final MessageBean bean) {
        // Same request as setReadMessage; id and bean are final so the success callback can hand
        // them to notifySingleItem.
        mModel.setReadMessage(id, type, MODEL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        mRootView.notifySingleItem(id, bean);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showMessage(msg == null ? "" : msg);
                    }
                });
    }

    private void pageFailed(boolean refresh, String msg) {
        // The view may already be detached when a failure arrives; the call is then dropped.
        if (mRootView == null) {
            return;
        }
        if (refresh) {
            mRootView.firstPageDataError(msg);
        } else {
            mRootView.showOrderPageError(msg);
        }
    }

    /**
     * The "list" of a page's data; empty when it has none.
     */
    static ArrayList<MessageBean> parseList(JsonElement data) {
        // Gson returns null for a JSON null "list", which the return line turns into an empty
        // list, like a missing one.
        ArrayList<MessageBean> list = null;
        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("list")) {
            list = new Gson().fromJson(data.getAsJsonObject().get("list"), new TypeToken<ArrayList<MessageBean>>() {
            }.getType());
        }
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * The unread count of a page's data ("unread"); 0 when absent.
     */
    static int parseUnread(JsonElement data) {
        // Only a primitive "unread" is read; an object, array or JSON null gives 0.
        if (data != null && data.isJsonObject()) {
            JsonObject object = data.getAsJsonObject();
            if (object.has("unread") && object.get("unread").isJsonPrimitive()) {
                try {
                    // A number is truncated, so 3.7 gives 3. A string is parsed as an int, so "3"
                    // gives 3, while "3.7" or "abc" throws NumberFormatException and gives 0.
                    return object.get("unread").getAsInt();
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
