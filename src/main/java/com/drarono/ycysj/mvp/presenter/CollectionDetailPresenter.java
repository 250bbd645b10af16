/*
 * Backs the collection order detail screen. It loads one order as a CollectionDetailBean and sends
 * three order actions: pick, unpick, and extending the processing deadline. Each method builds the
 * same chain: the model request on an IO thread with one delayed retry, the loading indicator on
 * the main thread, disposal tied to the view, and one success and one error callback on the view.
 * None of the actions reloads the detail, so refreshing the shown order after an action depends on
 * the view calling getDetailData again.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;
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
public class CollectionDetailPresenter extends BasePresenter<CollectionDetailContract.Model, CollectionDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CollectionDetailPresenter(CollectionDetailContract.Model model, CollectionDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one order by id. A parsed bean goes to getCollectionDetailsuccess. Request failures,
     * server errors and parse failures all go to getCollectionDetailError with a message.
     */
    public void getDetailData(String orderId) {
        // RetryWithDelay(1, 1) resubscribes the request once, one second after its first error, so
        // a failing call is sent twice before an error callback runs.
        mModel.getCollectionDetail(orderId)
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
                            // Parsing sits inside the try, so a body that does not fit the bean is
                            // reported as an error instead of escaping the subscriber.
                            CollectionDetailBean bean = new Gson().fromJson(jsonElement.toString(), CollectionDetailBean.class);
                            mRootView.getCollectionDetailsuccess(bean);
                        } catch (Exception e) {
                            mRootView.getCollectionDetailError(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getCollectionDetailError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getCollectionDetailError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the pick request for the order. Success carries no data, and both failure paths end in
     * setcollectionnPickError.
     */
    public void setcollectionpick(String orderId) {
        mModel.setcollectionPick(orderId)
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
                        // The response body is not read.
                        mRootView.setcollectionPicksuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setcollectionnPickError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcollectionnPickError(t.getMessage());
                    }
                });
    }

    /**
     * Sends the unpick request through its own model call, with the same one-retry chain. Success
     * again carries no data.
     */
    public void setcollectionunpick(String orderId) {
        mModel.setcollectionunPick(orderId)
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
                        mRootView.setcollectionnunPicksuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setcollectionnunPickError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcollectionnunPickError(t.getMessage());
                    }
                });
    }

    /**
     * Moves the processing deadline of the order to time (epoch seconds).
     */
    public void setExtendcirculation(String orderId, String time) {
        // Both arguments reach the model unchanged as strings. The time is not checked here, so an
        // empty or malformed value is sent as is, and a rejection comes back through
        // setExtendcirculationError.
        mModel.setExtendcirculation(orderId, time)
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
                        mRootView.setExtendcirculationsuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        // The server's error code is dropped; the view sees only the message.
                        mRootView.setExtendcirculationError(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the subscriber's shared handling of the throwable.
                        // The view then gets only its message, which may be null.
                        super.onError(t);
                        mRootView.setExtendcirculationError(t.getMessage());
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
