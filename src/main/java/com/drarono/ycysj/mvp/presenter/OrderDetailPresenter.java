/*
 * Fills the order detail screen from three requests made together, for the order's info, its flow
 * log and its media list, and fetches the order's QR code separately. getData zips the three
 * ResponseResult answers into one: if any is not code 200, the first such answer passes on
 * unchanged. Otherwise their data are packed into one JSON object under detail, log and media,
 * which onSuccess takes apart again into beans. Loading, retry, threading and lifecycle handling
 * wrap the zipped stream as a whole, so a retry repeats all three requests.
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
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.google.gson.JsonObject;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.MediaBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderDetailBean;
import com.drarono.ycysj.mvp.model.entity.order.OrderFlowBean;

import io.reactivex.Observable;
import io.reactivex.functions.Function3;
import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.Model, OrderDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderDetailPresenter(OrderDetailContract.Model model, OrderDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads an order's detail, its flow log and its media together; the screen is filled once all
     * three have come.
     */
    public void getData(String orderId) {
        // zip waits for one answer from each source before apply runs, so the screen gets all
        // three parts together or none; an error in any source fails the whole zip.
        Observable.zip(mModel.getWorkInfo(orderId), mModel.getWorkFlow(orderId), mModel.getListimage(orderId, "", ""),
                new Function3<ResponseResult<JsonElement>, ResponseResult<JsonElement>, ResponseResult<JsonElement>, ResponseResult<JsonElement>>() {
                    @Override
                    public ResponseResult<JsonElement> apply(ResponseResult<JsonElement> info, ResponseResult<JsonElement> flow,
                                                             ResponseResult<JsonElement> media) {
                        // The first answer that is not a success stands for all three.
                        for (ResponseResult<JsonElement> r : new ResponseResult[]{info, flow, media}) {
                            // Checked in the order info, flow, media. E.g. flow with 500 and media
                            // with 404 gives the flow answer, so its code and message are what the
                            // subscriber sees.
                            if (r.code != 200) {
                                return r;
                            }
                        }
                        JsonObject all = new JsonObject();
                        // JsonObject.add stores a null data as JSON null, which parses back to
                        // null in onSuccess.
                        all.add("detail", info.data);
                        all.add("log", flow.data);
                        all.add("media", media.data);
                        ResponseResult<JsonElement> result = new ResponseResult<>();
                        result.code = 200;
                        // The combined message is taken from the info answer.
                        result.msg = info.msg;
                        result.data = all;
                        return result;
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            Gson gson = new Gson();
                            // Reverses the packing done in apply: each key is parsed into its own
                            // type.
                            JsonObject all = jsonElement.getAsJsonObject();
                            OrderDetailBean detail = gson.fromJson(all.get("detail"), OrderDetailBean.class);
                            ArrayList<OrderFlowBean> flows = gson.fromJson(all.get("log"), new TypeToken<ArrayList<OrderFlowBean>>() {
                            }.getType());
                            ArrayList<MediaBean> media = gson.fromJson(all.get("media"), new TypeToken<ArrayList<MediaBean>>() {
                            }.getType());
                            // Null lists from a JSON-null part become empty lists, while a null
                            // detail is passed on as it is.
                            mRootView.showData(detail, flows == null ? new ArrayList<>() : flows, media == null ? new ArrayList<>() : media);
                        } catch (Exception e) {
                            // Any parse failure, including data that is not an object, reaches
                            // showFailData.
                            mRootView.showFailData(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.showFailData(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Base error handling runs before showFailData.
                        mRootView.showFailData(t.getMessage());
                    }
                });
    }

    /**
     * Asks for the URL of the order's payment QR code (empty when the order has none).
     */
    public void getOrcode(String orderId) {
        // Shows no loading dialog and has its own callbacks, so its outcome does not touch the
        // detail shown by getData.
        mModel.getQrCode(orderId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement jsonElement) {
                        try {
                            // JSON null maps to the empty string, and a string or number comes
                            // back as its text. A value that getAsString cannot read throws into
                            // the catch.
                            mRootView.getQrCodeSuccess(jsonElement.isJsonNull() ? "" : jsonElement.getAsString());
                        } catch (Exception e) {
                            mRootView.getQrCodeFail(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String msg) {
                        mRootView.getQrCodeFail(msg);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Base error handling runs before getQrCodeFail.
                        mRootView.getQrCodeFail(t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected objects after the base teardown; the presenter is not reusable
        // afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
