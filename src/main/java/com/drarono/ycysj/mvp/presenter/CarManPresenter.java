/*
 * Fragment-scoped presenter that fetches region data from the model and hands it to the view as
 * raw JSON text. The request runs off the main thread and is retried once. Its outcome arrives on
 * the main thread, bound to the view's lifecycle. Server refusals and transport errors both end in
 * getAreaFailed, and no loading indicator is shown.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarManContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class CarManPresenter extends BasePresenter<CarManContract.Model, CarManContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CarManPresenter(CarManContract.Model model, CarManContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the provinces and cities (GET /common/region, type "area") as JSON text.
     */
    public void getArea() {
        // The literal "area" is the type passed to the model. RetryWithDelay(1, 1) allows one
        // retry, one second after a failure, before the error reaches the subscriber.
        mModel.getArea("area")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // The JSON is not parsed here: the view receives its text form and must do
                        // its own parsing.
                        mRootView.getAreaSuccess(jsonElement.toString());
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getAreaFailed(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The parent call lets the shared error handler report the failure first.
                        // The view then gets the message, which may be null.
                        super.onError(t);
                        mRootView.getAreaFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
