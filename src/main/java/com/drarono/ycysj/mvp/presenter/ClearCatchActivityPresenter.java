/*
 * Presenter for the cache-clearing screen. It sends no requests and has no methods of its own: it
 * passes the injected model and view to the base presenter and keeps the framework objects until
 * the screen is destroyed.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Clearing the cache is done by the screen itself; nothing to load.
 */
@ActivityScope
public class ClearCatchActivityPresenter extends BasePresenter<ClearCatchActivityContract.Model, ClearCatchActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public ClearCatchActivityPresenter(ClearCatchActivityContract.Model model, ClearCatchActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base teardown so this presenter stops
        // holding the Application, manager and loader; nothing here reads them afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
        this.mImageLoader = null;
    }
}
