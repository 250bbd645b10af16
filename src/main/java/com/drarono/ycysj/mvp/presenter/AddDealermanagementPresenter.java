/*
 * Runs the requests behind the AddDealermanagement view. Each of six public methods starts one
 * model request, runs it on the io scheduler, shows loading on subscribe, delivers results on the
 * main thread and reports to a matching success or failure method on the view. Every chain is
 * bound to the view's lifecycle and passes errors through RetryWithDelay. Responses arrive as a
 * Gson JsonElement and are turned here into an order id string, a list of ImageResultBean, a
 * VendorManagerBean or raw JSON text.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Scoped to the activity component, so one instance serves that activity's injections.
 */
@ActivityScope
public class AddDealermanagementPresenter extends BasePresenter<AddDealermanagementContract.Model, AddDealermanagementContract.View> {
    /**
     * Set by field injection after construction, so these fields are null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddDealermanagementPresenter(AddDealermanagementContract.Model model, AddDealermanagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base teardown runs first, then the injected helpers are set to null. A subscriber that still
     * reached them afterwards would fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Asks the model for a new order id and passes the response's order_id string to the view. Any
     * failure, including a missing key, ends in getDealerOrderIdFailed.
     */
    public void getOrderId( ) {
        mModel.getDealerOrderId()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // org.json throws if the body is not a JSON object or has no order_id.
                            // The catch turns that into a failure carrying the exception message.
                            JSONObject object = new JSONObject(jsonElement.toString());
                            String orderid = object.getString("order_id");
                            mRootView.getDealerOrderIdSuccess(orderid);
                        } catch (Exception e) {
                            mRootView.getDealerOrderIdFailed(e.getMessage());
                        }
                    }

                    // Receives an error code and message from the base subscriber; only the
                    // message is passed on.
                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getDealerOrderIdFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler sees the throwable first. The view then gets its
                        // message, which can be null.
                        super.onError(t);
                        mRootView.getDealerOrderIdFailed(t.getMessage());
                    }

                });
    }

    /**
     * Serializes the whole bean with Gson, so its non-null fields become the posted JSON. On
     * success the response is not parsed.
     */
    public void creditSubmit(VendorManagerBean bean) {
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        // The body is sent as UTF-8 application/json; json.toString() returns the same string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mModel.setDealerdata(body)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // The response body is ignored; reaching onSuccess is itself the success
                        // signal.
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
     * Looks up material entries by mobile number. order_id is not sent; it is written onto the
     * first returned entry before the list reaches the view.
     */
    public void getMaterialindex(String order_id,String mobile) {
        // The first two arguments are the same on every call; only mobile varies.
        mModel.getDealerlindex("app.car_shop","car_seller_mobile",mobile)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            Gson gson  = new Gson();
                            // The TypeToken keeps the ArrayList<ImageResultBean> element type,
                            // which a plain class argument would lose to erasure.
                            ArrayList<ImageResultBean> bean=gson.fromJson(jsonElement.toString(),new TypeToken<ArrayList<ImageResultBean>>(){}.getType());
                            // An empty list makes get(0) throw, and a JSON null yields a null
                            // list. Both are caught and reported through getMaterialindexFailed.
                            bean.get(0).setOrder_id(order_id);
                            mRootView.getMaterialindexSuccess(bean);
                        }catch (Exception e){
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
     * Sends the order id to the model's close request; the response content is not read.
     */
    public void setOrderClose( String orderId) {
        mModel.setDealerClose(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        mRootView.setDealerCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setDealerCloseFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setDealerCloseFailed(t.getMessage());
                    }

                });
    }

    /**
     * Fetches one record by id and maps the whole response onto a VendorManagerBean. Gson leaves
     * absent fields at their defaults and throws on mismatched types, which the catch reports.
     */
    public void getdataDetail(String id) {
        mModel.getDealerDetail(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            Gson gson = new Gson();
                            VendorManagerBean bean=gson.fromJson(jsonElement.toString(), VendorManagerBean.class);
                            mRootView.getDealerdataDetailSuccess(bean);
                        }catch (Exception e){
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
     * Requests the data for the fixed key "area" and passes the raw JSON text to the view, which
     * does its own parsing.
     */
    public void getcity() {
        mModel.getcity("area")
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();//显示进度条
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        // jsonElement.toString() gives the compact JSON text of the response.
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
}
