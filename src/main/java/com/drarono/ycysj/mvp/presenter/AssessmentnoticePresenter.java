/*
 * Drives an evaluation form screen: it obtains a new order id, loads or stores the saved form,
 * closes the order, fetches province and city lists and reads the price. All requests except the
 * price go through mModel with one pattern. The request runs on an io thread, loading is shown on
 * subscribe and hidden in doFinally, results arrive on the main thread, and the subscription is
 * tied to the View's lifecycle. Province and city replies both pass through areas, which turns
 * either a flat list or a region tree into AreaBean.ChildrenBean items. The price request goes
 * through HttpUtil directly instead.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.network.api.ICommomApiService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.utils.proUtil.ProUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter of the Assessmentnotice screen.
 */
@ActivityScope
public class AssessmentnoticePresenter extends BasePresenter<AssessmentnoticeContract.Model, AssessmentnoticeContract.View> {
    /**
     * Passed to every MyErrorHandleSubscriber here; none of these subscribers overrides onError,
     * so the View's failure callbacks are reached from onFailed, or for getOrderId also from a
     * missing id.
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
    public AssessmentnoticePresenter(AssessmentnoticeContract.Model model, AssessmentnoticeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the id of a new evaluation order.
     */
    public void getOrderId() {
        // This chain has no retry step, so a failed request goes straight to the subscriber.
        mModel.getOrderId()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        String orderId = null;
                        // Only an object holding order_id is accepted; for example
                        // {"order_id":"A1"} yields A1, while an array, null or an object without
                        // the key leaves orderId null.
                        if (data != null && data.isJsonObject() && data.getAsJsonObject().has("order_id")) {
                            orderId = data.getAsJsonObject().get("order_id").getAsString();
                        }
                        // An empty string counts as failure too, so the View gets a fixed message
                        // instead of a blank id.
                        if (TextUtils.isEmpty(orderId)) {
                            mRootView.getOrderIdFailed("获取订单号失败");
                        } else {
                            mRootView.getOrderIdSuccess(orderId);
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getOrderIdFailed(msg);
                    }
                });
    }

    /**
     * Loads the stored evaluation orderId.
     */
    public void getdataDetail(String orderId) {
        mModel.getdataDetail(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Gson maps the stored form onto SubmitjzgBean, and fields absent from the
                        // payload keep their defaults; a null payload gives null.
                        mRootView.getdataDetailSuccess(new Gson().fromJson(data, SubmitjzgBean.class));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getdataDetailFailed(msg);
                    }
                });
    }

    /**
     * Loads the provinces.
     */
    public void getProvince() {
        mModel.getProvince()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // Passing null as parent makes areas map the top-level array, so the
                        // provinces are the outermost items.
                        mRootView.getProvinceSuccess(areas(data, null));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        // Province and city failures share getAreaFailed, so the callback alone
                        // does not say which list failed.
                        mRootView.getAreaFailed(msg);
                    }
                });
    }

    /**
     * Loads the cities of the province provinceId.
     */
    public void getcity(String provinceId) {
        mModel.getcity(provinceId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // provinceId picks the node whose value equals it, and the cities are that
                        // node's children.
                        mRootView.getcitySuccess(areas(data, provinceId));
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getAreaFailed(msg);
                    }
                });
    }

    /**
     * Stores the form bean on the server, to be gone on with later.
     */
    public void setdatastore(SubmitjzgBean bean) {
        // The whole bean is serialized by Gson into a JSON body; a default Gson leaves null fields
        // out of the text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        mModel.setdatastore(body)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The reply body is not read; any successful reply counts as stored.
                        mRootView.setdatastoreSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setdatastoreFailed(msg);
                    }
                });
    }

    /**
     * Closes the stored evaluation orderId.
     */
    public void setOrderClose(String orderId) {
        mModel.setOrderClose(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement data) {
                        // The reply carries nothing the View needs; success only means the order
                        // is closed.
                        mRootView.setOrderCloseSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.setOrderCloseFailed(msg);
                    }
                });
    }

    /**
     * Loads the member and non-member price of one evaluation (service "er_evaluation").
     */
    public void getPrice() {
        // The query names a single service, taken from ProUtils.getFlag(3), wrapped in a
        // PriceQuerySendBean list.
        ArrayList<String> services = new ArrayList<>();
        services.add(ProUtils.getFlag(3));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new PriceQuerySendBean(services)));
        // The call is built from the shared HttpUtil service rather than mModel, with no loading
        // indicator, no mErrorHandler and no lifecycle binding. The empty error consumer keeps a
        // failure from reaching RxJava's global error handler.
        HttpUtil.getInstance()
                .createService(ICommomApiService.class)
                .common_service_price(body)
                .compose(new CustomTransformer<>())
                .subscribe(bean -> {
                    // Nothing ties this subscription to the screen's lifecycle, so the reply can
                    // come after the View is gone, hence the null check. A reply only counts when
                    // error_no is the string "200" and result is present; otherwise nothing
                    // happens.
                    if (mRootView != null && "200".equals(bean.getError_no()) && bean.getResult() != null) {
                        mRootView.getPriceSuccess(StringUtil.getString(bean.getResult().getVip_price()),
                                StringUtil.getString(bean.getResult().getUn_vip_price()));
                    }
                }, throwable -> {
                });
    }

    /**
     * The areas in data: a list of {label, value} items, or a region tree whose node with the
     * value parent holds them as children.
     */
    private static List<AreaBean.ChildrenBean> areas(JsonElement data, String parent) {
        // A new list is returned on every path, so callers never get null.
        List<AreaBean.ChildrenBean> list = new ArrayList<>();
        // Anything other than a JSON array, including null, yields an empty list.
        if (data == null || !data.isJsonArray()) {
            return list;
        }
        JsonArray array = data.getAsJsonArray();
        // With a parent id, array is swapped for the children of the first node whose value equals
        // it. If no node matches, or the match has no children, array stays the top level and the
        // whole outer list is returned. Example: [{value:"1", children:[{value:"11"}]}] with
        // parent "1" gives [{value:"11"}], and with parent "9" gives the outer item.
        if (parent != null) {
            for (JsonElement node : array) {
                if (node.isJsonObject() && node.getAsJsonObject().has("value")
                        && parent.equals(node.getAsJsonObject().get("value").getAsString())
                        && node.getAsJsonObject().has("children")) {
                    array = node.getAsJsonObject().getAsJsonArray("children");
                    break;
                }
            }
        }
        Gson gson = new Gson();
        // Each element left in array is mapped by Gson to one AreaBean.ChildrenBean, keeping the
        // server's order.
        for (JsonElement node : array) {
            list.add(gson.fromJson(node, AreaBean.ChildrenBean.class));
        }
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected references after the base teardown lets them be collected with the
        // screen.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
