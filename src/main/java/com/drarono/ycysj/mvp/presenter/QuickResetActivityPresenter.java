/*
 * Has no methods besides onDestroy, which runs the base tear-down and then clears the four
 * injected service fields.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.drarono.ycysj.mvp.contract.QuickResetActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The register screen makes its calls itself; this presenter only ties its model and view to the
 * screen's lifetime.
 */
@ActivityScope
public class QuickResetActivityPresenter extends BasePresenter<QuickResetActivityContract.Model, QuickResetActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QuickResetActivityPresenter(QuickResetActivityContract.Model model, QuickResetActivityContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // This class never reads the injected fields, so clearing them only releases the
        // references once the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
