/*
 * Fragment-scoped presenter that issues no requests. It carries the Dagger-supplied model and view
 * plus four injected helpers for the fragment's lifetime.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.TabHomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The older home tab; its lists load through the tab's own requests.
 */
@FragmentScope
public class TabHomePresenter extends BasePresenter<TabHomeContract.Model, TabHomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TabHomePresenter(TabHomeContract.Model model, TabHomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing the helpers after super.onDestroy() keeps a presenter that outlives its
        // fragment from holding the application or the image loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
