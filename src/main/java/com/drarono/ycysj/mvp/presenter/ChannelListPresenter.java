/*
 * Loads the channel list from the model and gives the view one ChannellistBean parsed from the
 * reply. The request is made once with no retry, shows a loading indicator, and answers on the
 * main thread bound to the view's lifecycle. Parse errors, server refusals and transport errors
 * all reach getChannellistError.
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
import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The credit channels to choose from.
 */
@ActivityScope
public class ChannelListPresenter extends BasePresenter<ChannelListContract.Model, ChannelListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ChannelListPresenter(ChannelListContract.Model model, ChannelListContract.View rootView) {
        super(model, rootView);
    }

    /* 渠道列表 */
    public void getChannellist() {
        // The IO subscribeOn runs the call in the background. The main-thread subscribeOn placed
        // after doOnSubscribe makes showLoading run on the UI thread.
        mModel.getChannellist()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The view reference is checked because it can already be null when the stream
                    // ends, and hideLoading would otherwise throw.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        try {
                            // Gson maps the reply element straight onto a single ChannellistBean.
                            // A reply whose shape does not match throws, and the catch passes the
                            // exception message to the view.
                            mRootView.getChannellist(new Gson().fromJson(data, ChannellistBean.class));
                        } catch (Exception e) {
                            mRootView.getChannellistError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getChannellistError(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The parent call reports the error through the shared handler first. The
                        // view is told only if its reference is still set.
                        if (mRootView != null) {
                            mRootView.getChannellistError(t.getMessage());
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
