/*
 * Presenter for a credit detail list screen that defines no request methods. It receives the model
 * and view through its constructor, holds four field-injected dependencies, and clears them in
 * onDestroy after the base cleanup.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.CreidtDetailListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CreidtDetailListPresenter extends BasePresenter<CreidtDetailListContract.Model, CreidtDetailListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /* 构造方法 */
    @Inject
    public CreidtDetailListPresenter(CreidtDetailListContract.Model model, CreidtDetailListContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected fields are nulled so the destroyed
        // presenter holds none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
