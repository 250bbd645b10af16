/*
 * Fragment-scoped presenter that passes the injected model and view to the framework base class
 * and holds four injected helpers. No method here starts a request, so the screen gets no data
 * through it.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class CarInfoFinancinglistPresenter extends BasePresenter<CarInfoFinancinglistContract.Model, CarInfoFinancinglistContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarInfoFinancinglistPresenter(CarInfoFinancinglistContract.Model model, CarInfoFinancinglistContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base class tears down, each injected helper is set to null, so the presenter of an
     * ended fragment holds no app-wide objects.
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
