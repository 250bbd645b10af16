/*
 * Fragment-scoped presenter that Dagger builds from the model and view, injecting the error
 * handler, application, image loader and app manager into its fields. It defines no requests of
 * its own.
 */
package com.pelvatec.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.pelvatec.mvp.contract.ExpenseCalendarFragmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The services used; the page loads them through its own requests.
 */
@FragmentScope
public class ExpenseCalendarFragmentPresenter extends BasePresenter<ExpenseCalendarFragmentContract.Model, ExpenseCalendarFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExpenseCalendarFragmentPresenter(ExpenseCalendarFragmentContract.Model model, ExpenseCalendarFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are dropped so the presenter keeps
        // nothing alive once its fragment is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
