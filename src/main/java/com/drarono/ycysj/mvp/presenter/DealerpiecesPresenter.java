/*
 * Sends credit-application data to the server and loads the records and option lists a dealer form
 * needs, then reports each result to the view. Every public method follows one pattern: where
 * there is a bean, Gson turns it into a JSON request body; the method then calls the matching
 * model method and runs it through an RxJava chain. That chain shows a loading indicator, retries
 * once and delivers results on the main thread. MyErrorHandleSubscriber sends each outcome to
 * onSuccess, onFailed or onError, and each of those calls one success or failure method on the
 * view. Each subscriber is built with mErrorHandler, so request methods depend on field injection
 * having run and onDestroy not having run yet.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.pelvatec.network.AppUtil;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.javabean.receive.OptionConfigBean;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.SignEditBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资料接口
 *
 */

@ActivityScope
public class DealerpiecesPresenter extends BasePresenter<DealerpiecesContract.Model, DealerpiecesContract.View> {
    /**
     * Passed to every subscriber this presenter builds. The members injector sets it after the
     * constructor returns, and onDestroy sets it back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Model and view come in through constructor injection. The four annotated fields are filled
     * only after this returns, so they are still null inside the constructor.
     */
    @Inject
    public DealerpiecesPresenter(DealerpiecesContract.Model model, DealerpiecesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first. The injected references are then dropped so this presenter
        // no longer holds the application, app manager or image loader.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Posts the whole credit bean as JSON. On success the trade_id from the reply goes to the view
     * together with is_electronic_sign, which is passed through untouched from the caller.
     */
    public void creditSubmit(CreditBean creditBean, String is_electronic_sign) {
        String str = new Gson().toJson(creditBean);
        // The content type is fixed to UTF-8 JSON, and the Gson output becomes the body as it is.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        // Order matters in this chain. The first subscribeOn runs the network call on the io pool,
        // and the later subscribeOn makes doOnSubscribe, and so showLoading, run on the main
        // thread. RetryWithDelay(1, 1) resubscribes once after one second and does not repeat
        // showLoading, since it sits upstream of doOnSubscribe. observeOn brings results to the
        // main thread. doFinally hides the loader after success, error or disposal, and the
        // lifecycle binding disposes the request when the view's lifecycle ends.
        mModel.creditSubmit(body)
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
                            // A reply without trade_id throws here. The exception is printed and
                            // its message goes to the view's failure callback.
                            JSONObject object = new JSONObject(jsonElement.toString());
                            String trade_id = object.getString("trade_id");
                            mRootView.setcreditSubmitSuccess(trade_id, is_electronic_sign);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.setcreditSubmitaFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.setcreditSubmitaFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, then the view receives the throwable's
                        // message, which can be null.
                        super.onError(t);
                        mRootView.setcreditSubmitaFailed(t.getMessage());
                    }
                });
    }

    /**
     * Uses the same chain as creditSubmit, but the reply body is never read, so any response
     * routed to onSuccess counts as a successful edit.
     */
    public void creditEdit(CreditBean creditBean) {
        String str = new Gson().toJson(creditBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        mModel.creditEdit(body)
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
                        mRootView.setcreditEditSuccess();
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.setcreditEditFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcreditEditFailed(t.getMessage());
                    }
                });
    }

    /**
     * Fetches one credit record by trade_id and maps the whole reply onto CreditBean.
     * getSigncreditDetail calls the same model method but reports to other view callbacks and logs
     * nothing.
     */
    public void getDetail(String trade_id) {
        mModel.creditDetail(trade_id)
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
                            // Gson signals malformed or mismatched JSON with runtime exceptions,
                            // which is why the catch below takes any Exception rather than a
                            // checked one.
                            CreditBean data = new Gson().fromJson(jsonElement.toString(), CreditBean.class);
                            mRootView.getDataSuccess(data);
                        } catch (Exception e) {
                            // The stack trace is logged before the view is told, so a mapping
                            // failure ends as a data failure and does not escape onSuccess.
                            LogUtils.debugInfo(AppUtil.getTrace(e));
                            mRootView.getDataFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.getDataFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDataFailed(t.getMessage());
                    }
                });
    }


    /**
     * Loads dealer type data with no arguments and maps the reply onto CarDealerData. A mapping
     * error goes to the failure callback and is not logged.
     */
    public void getDealterType() {
        mModel.getDealterType()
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
                            CarDealerData data = gson.fromJson(jsonElement.toString(), CarDealerData.class);
                            mRootView.getDealterTypeSuccess(data);
                        } catch (Exception e) {
                            mRootView.getDealterTypeFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.getDealterTypeFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDealterTypeFailed(t.getMessage());
                    }
                });
    }


    public void getnoFinancial() {
        // The model gets one comma-joined string that names two option groups, business_type and
        // user_relationship. The combined reply is mapped onto a single OptionConfigBean.
        mModel.getnoFinancialproduct2("business_type,user_relationship")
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
                            OptionConfigBean data = gson.fromJson(jsonElement.toString(), OptionConfigBean.class);
                            mRootView.getNOfinancialindexSuccess(data);
                        } catch (Exception e) {
                            mRootView.getNOfinancialindexFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.getNOfinancialindexFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getNOfinancialindexFailed(t.getMessage());
                    }
                });
    }


    /**
     * Loads the same record as getDetail, through the same creditDetail call, for the signing
     * screen's callbacks.
     */
    public void getSigncreditDetail(String trade_id) {
        mModel.creditDetail(trade_id)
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
                            // The reply must match the CreditBean shape. Any mismatch goes to
                            // getSigncreditDetailFailed instead of getDataFailed.
                            CreditBean data = gson.fromJson(jsonElement.toString(), CreditBean.class);
                            mRootView.getSigncreditDetailSuccess(data);
                        } catch (Exception e) {
                            mRootView.getSigncreditDetailFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.getSigncreditDetailFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getSigncreditDetailFailed(t.getMessage());
                    }
                });
    }

    /**
     * Resends the credit bean through the e-sign resubmit call. As in creditEdit the reply is not
     * read, and is_electronic_sign goes back to the view on success.
     */
    public void eSignResubmit(CreditBean creditBean, String is_electronic_sign) {
        String str = new Gson().toJson(creditBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        mModel.eSignResubmit(body)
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

                        mRootView.eSignResubmitSuccess(is_electronic_sign);
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.eSignResubmitFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.eSignResubmitFailed(t.getMessage());
                    }
                });
    }

    /**
     * Serializes a SignEditBean, whatever the parameter name says, and reports only success or
     * failure to the view.
     */
    public void seteSignEdit(SignEditBean creditBean) {
        String str = new Gson().toJson(creditBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        mModel.seteSignEdit(body)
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
                        mRootView.seteSignEditSuccess();
                    }

                    @Override
                    protected void onFailed(int i, String mesage) {
                        mRootView.seteSignEditFailed(mesage);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.seteSignEditFailed(t.getMessage());
                    }
                });
    }
}
