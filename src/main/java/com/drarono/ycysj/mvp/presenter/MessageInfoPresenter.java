/*
 * Presenter for the message detail screen. It issues no requests, and its only logic is to drop
 * its four injected collaborators after the base teardown in onDestroy.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A message shown in full: nothing to load, all of it comes with the intent.
 */
@ActivityScope
public class MessageInfoPresenter extends BasePresenter<MessageInfoContract.Model, MessageInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public MessageInfoPresenter(MessageInfoContract.Model model, MessageInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
