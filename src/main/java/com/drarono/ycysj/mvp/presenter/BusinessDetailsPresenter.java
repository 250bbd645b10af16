/*
 * Backs the shop details screen: it creates a shop order id, submits the shop data, loads the
 * shop's material groups and saved details, and fetches the region data. Each method follows one
 * chain: request on an io thread, one retry after a delay, loading shown on subscribe and hidden
 * in doFinally, results on the main thread. Every failure, whether a parse error where the method
 * parses, a server rejection or a transport error, goes to that method's single failure callback.
 * getMaterialindex always asks for the merchant module and puts the given order id onto the first
 * group returned.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.BusinessDetailsContract;
import com.drarono.ycysj.mvp.model.entity.BussinessManagermentDetailBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

@ActivityScope
public class BusinessDetailsPresenter extends BasePresenter<BusinessDetailsContract.Model, BusinessDetailsContract.View> {
    /**
     * Handed to each subscriber so the shared error handling sees these requests' failures before
     * the View callbacks run.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Media module of a shop (merchant).
     */
    private static final String SHOP_MODULE = "app.merchant";

    @Inject
    public BusinessDetailsPresenter(BusinessDetailsContract.Model model, BusinessDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server for the id of a new shop.
     */
    public void getOrderId() {
        mModel.getDealerOrderId()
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
                            // org.json parses the element's text; getString throws when order_id
                            // is missing, which lands in the failed callback, while
                            // {"order_id":"88"} yields "88".
                            JSONObject object = new JSONObject(jsonElement.toString());
                            mRootView.getDealerOrderIdSuccess(object.getString("order_id"));
                        } catch (Exception e) {
                            mRootView.getDealerOrderIdFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getDealerOrderIdFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealerOrderIdFailed(t.getMessage());
                    }
                });
    }

    /**
     * Serializes the whole bean with Gson into a JSON body and posts it as the shop data; the
     * reply body is not read on success. Because of the retry step, a failed post is sent a second
     * time before the failure reaches the View.
     */
    public void creditSubmit(BussinessManagermentDetailBean bean) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        mModel.setDealerdata(body)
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
                        mRootView.setDealerDataSuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setDealerDataFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDealerDataFailed(t.getMessage());
                    }
                });
    }

    /**
     * The material groups of a shop; mode is "edit" or "view".
     */
    public void getMaterialindex(String orderId, String mode) {
        // mode is passed through unchanged next to the fixed SHOP_MODULE.
        mModel.getDealerlindex(orderId, SHOP_MODULE, mode)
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
                            // Parsing goes through the element's text with a TypeToken. An empty
                            // array makes get(0) throw and a JSON null gives a null list; both
                            // land in the catch and reach the View as a failure.
                            ArrayList<ImageResultBean> list = new Gson().fromJson(jsonElement.toString(), new TypeToken<ArrayList<ImageResultBean>>() {
                            }.getType());
                            // The screens read the order id back from the first material group.
                            list.get(0).setOrder_id(orderId);
                            mRootView.getMaterialindexSuccess(list);
                        } catch (Exception e) {
                            mRootView.getMaterialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getMaterialindexFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getMaterialindexFailed(t.getMessage());
                    }
                });
    }

    /**
     * Loads the shop's saved details for orderId into a BussinessManagermentDetailBean; a payload
     * Gson cannot map is reported through getDealerdataDetailFailed.
     */
    public void getdataDetail(String orderId) {
        mModel.getDealerDetail(orderId)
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
                            BussinessManagermentDetailBean bean = new Gson().fromJson(jsonElement.toString(), BussinessManagermentDetailBean.class);
                            mRootView.getDealerdataDetailSuccess(bean);
                        } catch (Exception e) {
                            mRootView.getDealerdataDetailFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getDealerdataDetailFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealerdataDetailFailed(t.getMessage());
                    }
                });
    }

    /**
     * The provinces, cities and districts, handed over as the JSON text the screen caches.
     */
    public void getcity() {
        // The fixed argument "area" selects the region data. Nothing here parses the reply, so a
        // malformed payload only shows up where the View reads the text.
        mModel.getcity("area")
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
                        mRootView.getcitySuccess(jsonElement.toString());
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getcityFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getcityFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown lets them be collected with the
        // screen; any later use would meet null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
