/*
 * Fetches one level of car data for the given ids on an IO thread, shows the loading dialog for
 * the whole request, and parses the JSON array into CarDataBean items on the main thread. A parsed
 * list goes to carDataSuccess; parse errors, server errors and thrown errors all go to
 * carDataFail.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CarBrandListPresenter extends BasePresenter<CarBrandListContract.Model, CarBrandListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CarBrandListPresenter(CarBrandListContract.Model model, CarBrandListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The car data of one level ("brand", "series" or "model") under the given ids: here the brands.
     */
    public void getCarData(String type, String... ids) {
        // The ids are passed to the model as given; the retry resubscribes once after a one-second
        // delay and sits upstream of doOnSubscribe, which the later subscribeOn moves to the main
        // thread.
        mModel.getCarData(type, ids)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Unlike the paged lists, the dialog is shown and hidden on every call;
                    // doFinally also runs when the lifecycle binding disposes the request.
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // A null element makes toString() throw inside the try, so it reaches
                            // carDataFail instead of escaping.
                            ArrayList<CarDataBean> list = new Gson().fromJson(jsonElement.toString(), new TypeToken<ArrayList<CarDataBean>>() {
                            }.getType());
                            mRootView.carDataSuccess(list);
                        } catch (Exception e) {
                            // Any exception raised by parsing, or by carDataSuccess itself, is
                            // reported here with its message.
                            mRootView.carDataFail(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        // The error code is dropped; only the message reaches the view.
                        mRootView.carDataFail(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.carDataFail(t.getMessage());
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
