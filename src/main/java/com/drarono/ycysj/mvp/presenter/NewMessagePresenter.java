/*
 * Sends the mark-as-read request for the message tab, then tells the view either to reload the
 * lists of that kind or to show an error. The request runs on an io thread and its result comes
 * back on the main thread. The subscription is tied to the view's lifecycle, so a closed tab gets
 * no callbacks.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.NewMessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The message tab: marks the messages of one kind read.
 */
@FragmentScope
public class NewMessagePresenter extends BasePresenter<NewMessageContract.Model, NewMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public NewMessagePresenter(NewMessageContract.Model model, NewMessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Marks message id read ("single") or all of them ("all"), of the kind model ("3" notices,
     * "2" private messages); on success the lists of that kind reload.
     */
    public void setReadMessage(String id, String type, final String model) {
        mModel.setReadMessage(id, type, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Passes model back unchanged, so the view learns which kind was marked,
                        // e.g. "2" for private messages.
                        mRootView.notifList(model);
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.notifListError();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs first; the view then hears of the failure only
                        // if mRootView is still set.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.notifListError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the injected objects after the base teardown; the presenter is not reusable
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
