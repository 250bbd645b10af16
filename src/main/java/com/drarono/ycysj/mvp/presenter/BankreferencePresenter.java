/*
 * Presenter for the bank reference screen that makes no requests of its own. It only receives its
 * model and view by injection and drops its injected helpers in onDestroy.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity scope gives one instance for the screen's injection component.
 */
@ActivityScope
public class BankreferencePresenter extends BasePresenter<BankreferenceContract.Model, BankreferenceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BankreferencePresenter(BankreferenceContract.Model model, BankreferenceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the helpers after super.onDestroy lets them be collected with the activity.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
