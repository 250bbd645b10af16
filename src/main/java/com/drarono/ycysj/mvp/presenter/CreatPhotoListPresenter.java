/*
 * Holds the injected error handler, Application, image loader and app manager next to the model
 * and view given to the base presenter. No method here uses them.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the CreatPhotoList screen; the screen makes no requests through it.
 */
@ActivityScope
public class CreatPhotoListPresenter extends BasePresenter<CreatPhotoListContract.Model, CreatPhotoListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CreatPhotoListPresenter(CreatPhotoListContract.Model model, CreatPhotoListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after the base teardown. They are cleared in a different
        // order from their declaration, which changes nothing because each field is independent.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
