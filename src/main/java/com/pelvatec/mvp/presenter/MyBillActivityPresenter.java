/*
 * Holds what Dagger injects for this activity-scoped screen: the model and view through the
 * constructor and four helpers through fields. It releases them on destroy without making any
 * request itself.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.MyBillActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The wallet; its balance and pages load through their own requests.
 */
@ActivityScope
public class MyBillActivityPresenter extends BasePresenter<MyBillActivityContract.Model, MyBillActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyBillActivityPresenter(MyBillActivityContract.Model model, MyBillActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the fields after super.onDestroy() lets the application context and the helpers
        // be collected even if something still references this presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
