/*
 * Loads a used-car repayment order with its material classes and the province names for the plate
 * picker, and posts the edited order back. Every request uses the same chain: work on the IO
 * thread, one retry after a second, delivery on the main thread, and a binding to the view's
 * lifecycle so it ends with the screen. Each request has its own pair of success and failure view
 * callbacks. Gson parse errors are caught and sent to the failure callback instead of escaping.
 * Only the province request runs without the loading dialog.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.ReplaymentdDetailContract;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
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
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@ActivityScope
public class ReplaymentdDetailPresenter extends BasePresenter<ReplaymentdDetailContract.Model, ReplaymentdDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Material module of a used-car repayment (the "modules" value of the material index).
     */
    private static final String MATERIAL_MODULE = "app.used_car_repay";

    @Inject
    public ReplaymentdDetailPresenter(ReplaymentdDetailContract.Model model, ReplaymentdDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getDetail(String orderId) {
        mModel.creditDetail(orderId)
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
                            // Gson maps the data's JSON text onto CarFinanceDetailBean; JSON null
                            // data becomes the text "null", which Gson maps to null, so
                            // getDataSuccess can receive null.
                            CarFinanceDetailBean bean = new Gson().fromJson(jsonElement.toString(), CarFinanceDetailBean.class);
                            mRootView.getDataSuccess(bean);
                        } catch (Exception e) {
                            mRootView.getDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getDataFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDataFailed(t.getMessage());
                    }
                });
    }

    /**
     * The materials (photo, video and audio classes) of the repayment.
     */
    public void getMaterialindex(String orderId) {
        // The order id and the fixed module string select the material index. The answer must be a
        // JSON array, otherwise Gson throws and getMaterialindexFailed is called.
        mModel.getMaterialindex(orderId, MATERIAL_MODULE)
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
                            ArrayList<ImageResultBean> list = new Gson().fromJson(jsonElement.toString(), new TypeToken<ArrayList<ImageResultBean>>() {
                            }.getType());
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
     * The provinces for the plate picker.
     */
    public void getProvince() {
        // Unlike the other requests this one shows no loading dialog; failures still reach
        // getProvinceFailed.
        mModel.getProvince()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // toProvinceBean can throw, e.g. for a list item that is an object
                            // without "label", and that ends in the catch below.
                            mRootView.getProvinceSuccess(toProvinceBean(jsonElement));
                        } catch (Exception e) {
                            mRootView.getProvinceFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.getProvinceFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getProvinceFailed(t.getMessage());
                    }
                });
    }

    /**
     * The endpoint is shared with the evaluation screens, which read its answer as a list of
     * {label, value} provinces; this takes either that list (its labels) or {"list": [names]}.
     */
    private ProvinceBean toProvinceBean(JsonElement jsonElement) {
        // Example: [{"label":"A","value":"1"},"B"] gives list ["A","B"], while {"list":["A"]} is
        // not an array and is mapped by Gson straight onto ProvinceBean.
        if (!jsonElement.isJsonArray()) {
            return new Gson().fromJson(jsonElement.toString(), ProvinceBean.class);
        }
        List<String> names = new ArrayList<>();
        // Objects give only their label and drop their value; plain strings are taken as they are,
        // and the array's order is kept.
        for (JsonElement item : jsonElement.getAsJsonArray()) {
            // An object item with no "label" makes get return null and throws, failing the whole
            // list instead of skipping that item.
            names.add(item.isJsonObject() ? item.getAsJsonObject().get("label").getAsString() : item.getAsString());
        }
        // Builds the same shape the {"list": [...]} branch yields, so the view handles both
        // answers alike.
        ProvinceBean bean = new ProvinceBean();
        bean.setList(names);
        return bean;
    }

    /**
     * Submits the repayment; the bean carries submit_type.
     */
    public void creditSubmit(CarFinanceDetailBean bean) {
        // Gson writes the whole bean, submit_type included, into a UTF-8 JSON body; fields left
        // null are omitted, as default Gson does.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        mModel.creditSubmit(body)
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
                        // The answer body is not read; a successful result alone counts as
                        // submitted.
                        mRootView.setdataSubmitSuccess();
                    }

                    @Override
                    protected void onFailed(int errCode, String errMsg) {
                        mRootView.setdataSubmitaFailed(errMsg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The base handling runs first, then the view gets the throwable's
                        // message, which may be null.
                        mRootView.setdataSubmitaFailed(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; the request methods read mErrorHandler when they build
        // their subscribers, so they belong before this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
