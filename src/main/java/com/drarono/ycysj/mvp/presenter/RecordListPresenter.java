/*
 * Loads the records of one order, filtered by a type code, and shows them as a single
 * RecordListBean. list() passes orderId and type to the model unchanged and runs the request on io
 * with one retry after a second. It holds the loading indicator on the main thread until the
 * stream ends. Every failure, including a body Gson cannot map, goes to firstPageDataError.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class RecordListPresenter extends BasePresenter<RecordListContract.Model, RecordListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RecordListPresenter(RecordListContract.Model model, RecordListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The other records of the order of one kind: "1" compensatory, "2" recycling, "3" extension.
     */
    public void list(String orderId, String type) {
        // There is no paging: each call is a full reload delivered through firstPageData. The
        // second subscribeOn makes showLoading run on the main thread, and doFinally hides it even
        // when the view's lifecycle disposes the request.
        mModel.getListData(orderId, type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // A null body makes toString throw and a mismatched body makes Gson
                            // throw; both are caught and reported through firstPageDataError.
                            RecordListBean bean = new Gson().fromJson(jsonElement.toString(), RecordListBean.class);
                            mRootView.firstPageData(bean);
                        } catch (Exception e) {
                            mRootView.firstPageDataError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.firstPageDataError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber handles the throwable before the view gets its
                        // message.
                        super.onError(t);
                        mRootView.firstPageDataError(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Services are released after the base tear-down, so list() is not expected afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
