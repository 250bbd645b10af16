/*
 * Presenter over TabMineContract's model and view, passed on to BasePresenter, that also holds
 * four framework objects filled in by field injection after construction, through
 * TabMinePresenter_Factory or TabMinePresenter_MembersInjector.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.TabMineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TabMinePresenter extends BasePresenter<TabMineContract.Model, TabMineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TabMinePresenter(TabMineContract.Model model, TabMineContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then the four injected references are dropped, so any use of
     * them after onDestroy sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
