/*
 * Gives the VersionInfo activity scope a presenter bound to its model and view. It sends nothing,
 * and its four injected helpers, set by Dagger after the constructor, are released in onDestroy.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One version's notes: nothing to load, they come with the intent.
 */
@ActivityScope
public class VersionInfoPresenter extends BasePresenter<VersionInfoContract.Model, VersionInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public VersionInfoPresenter(VersionInfoContract.Model model, VersionInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected Application, app manager and image loader are
        // dropped, so the finished activity holds none of them through this presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
