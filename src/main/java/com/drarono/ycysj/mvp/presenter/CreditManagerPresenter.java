/*
 * Presenter for a credit form screen. Each public method sends one request through the model and
 * reports the outcome to the view's matching success or failed callback. The request carries a
 * CreditBean or SignEditBean serialized by Gson into a JSON request body, an id, or nothing for
 * the dictionary lookups. Every request uses the same Rx chain: network work on the io scheduler,
 * one delayed retry, a loading indicator shown on subscribe and hidden in doFinally, and results
 * delivered on the main thread. Disposal is tied to the view's lifecycle. Responses arrive as a
 * raw JsonElement and are parsed inside onSuccess, so a parse error becomes a failed callback
 * rather than a stream error.
 */
package com.drarono.ycysj.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.drarono.ycysj.app.http.MyErrorHandleSubscriber;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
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
 * Scoped to the activity. The model and view arrive through the constructor, while the four fields
 * below are assigned afterwards through the static setters of
 * CreditManagerPresenter_MembersInjector, so they are still null while the constructor runs.
 */
@ActivityScope
public class CreditManagerPresenter extends BasePresenter<CreditManagerContract.Model, CreditManagerContract.View> {
    /**
     * Passed to every MyErrorHandleSubscriber below. It is package-private so the injector class
     * in this package can assign it directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * This and the two fields after it are injected and released in onDestroy along with the error
     * handler.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /* 构造方法 */
    @Inject
    public CreditManagerPresenter(CreditManagerContract.Model model, CreditManagerContract.View rootView) {
        // The base presenter keeps the model and view, which the methods below read back as mModel
        // and mRootView.
        super(model, rootView);
    }

    /* 提交数据 */
    public void creditSubmit(CreditBean is, final String is_electronic_sign) {
        // Gson writes the bean's fields as a JSON object, leaving out null fields by default, and
        // the result becomes a UTF-8 JSON request body.
        Gson gon = new Gson();
        String jsonStr = gon.toJson(is);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr.toString());
        // subscribeOn(io) is the first subscribeOn above the model call, so the network request
        // runs on an io thread. The later subscribeOn(mainThread) only governs the operators
        // between the two, which is why showLoading in doOnSubscribe runs on the main thread.
        mModel.creditSubmit(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    // retryWhen sits above this operator, so a retry resubscribes only the request
                    // and the loading indicator is shown once per call, not once per attempt.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, including disposal by the
                    // lifecycle binding below, so the indicator is not left showing when the view
                    // goes away mid-request.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        // A body that is not a JSON object, or has no "trade_id" key, throws
                        // JSONException. The exception is printed and reported to the view
                        // through setcreditSubmitaFailed.
                        try {
                            JSONObject jsonObj = new JSONObject(is.toString());
                            String trade_id = jsonObj.getString("trade_id");
                            // is_electronic_sign is never sent with the request. It is captured by
                            // the closure and handed back unchanged, so the view gets the trade id
                            // and the flag it passed in together.
                            mRootView.setcreditSubmitSuccess(trade_id,is_electronic_sign);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mRootView.setcreditSubmitaFailed(e.getMessage());
                        }
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        // The numeric code is dropped, and the view receives only the message.
                        mRootView.setcreditSubmitaFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs before the view callback, keeping the base
                        // subscriber's handling of the throwable. getMessage can be null, and that
                        // null is what the view then receives.
                        super.onError(t);
                        mRootView.setcreditSubmitaFailed(t.getMessage());

                    }
                });
    }

    /* 提交数据 */
    public void creditEdit(CreditBean is) {
        // Builds the body exactly as creditSubmit does but sends it through the model's edit call,
        // with no extra value carried to the callbacks.
        Gson gon = new Gson();
        String jsonStr = gon.toJson(is);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr.toString());
        mModel.creditEdit(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        // The response content is never read, so any successful response counts as
                        // a completed edit.
                        mRootView.setcreditEditSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.setcreditEditFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.setcreditEditFailed(t.getMessage());
                    }
                });
    }

    /* 获取详情 */
    public void getDetail(String id) {
        // Uses the same model call as getSigncreditDetail. The two methods differ only in which
        // view callbacks receive the parsed CreditBean or the error message.
        mModel.creditDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        // Any exception here is caught and sent to getDataFailed instead of
                        // reaching onError. This includes a Gson syntax error for a body that does
                        // not fit CreditBean, or a null element failing at toString.
                        try {
                            Gson g = new Gson();
                            CreditBean bannerCarModel = g.fromJson(is.toString(), CreditBean.class);
                            mRootView.getDataSuccess(bannerCarModel);
                        } catch (Exception e) {
                            mRootView.getDataFailed(e.getMessage());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.getDataFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getDataFailed(t.getMessage());
                    }
                });
    }

    /* esign 获取详情 */
    public void getSigncreditDetail(String id) {
        // Same request, retry and parsing as getDetail, routed to the electronic-sign callbacks so
        // one view can tell the two lookups apart.
        mModel.creditDetail(id).subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        // As in getDetail, a body Gson cannot map to CreditBean ends in
                        // getSigncreditDetailFailed with the exception message.
                        try {
                            Gson g = new Gson();
                            CreditBean bannerCarModel = g.fromJson(is.toString(), CreditBean.class);
                            mRootView.getSigncreditDetailSuccess(bannerCarModel);
                        } catch (Exception e) {
                            mRootView.getSigncreditDetailFailed(e.getMessage());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.getSigncreditDetailFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getSigncreditDetailFailed(t.getMessage());
                    }
                });
    }

    /* esign 提交 */
    public void eSignResubmit(CreditBean is,final String is_electronic_sign) {
        // Posts the CreditBean to the resubmit endpoint. As in creditSubmit, is_electronic_sign is
        // not part of the body and only travels to the success callback.
        Gson gon = new Gson();
        String jsonStr = gon.toJson(is);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr.toString());
        mModel.eSignResubmit(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        // The response body is ignored, so success passes back only the flag the
                        // caller supplied.
                        mRootView.eSignResubmitSuccess(is_electronic_sign);
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.eSignResubmitFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.eSignResubmitFailed(t.getMessage());

                    }
                });
    }

    /* seteditesign */
    public void seteSignEdit(SignEditBean is) {
        // Serializes a SignEditBean rather than a CreditBean, and success passes nothing back to
        // the view.
        Gson gon = new Gson();
        String jsonStr = gon.toJson(is);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonStr.toString());
        mModel.seteSignEdit(requestBody)
                .subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        mRootView.seteSignEditSuccess();
                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.seteSignEditFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.seteSignEditFailed(t.getMessage());
                    }
                });
    }

    /* 金融产品字典 */
    public void getPubdict() {
        // Takes no argument and loads the financial product dictionary. The response is parsed
        // into FinancialBean.
        mModel.getFinancialproduct().subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        try {
                            // A parse failure goes to getfinancialindexFailed, the same callback
                            // used for server and network failures, so the view cannot tell the
                            // three cases apart.
                            Gson g = new Gson();
                            FinancialBean financialBean = g.fromJson(is.toString(), FinancialBean.class);
                            mRootView.getfinancialindexSuccess(financialBean);
                        } catch (Exception e) {
                            mRootView.getfinancialindexFailed(e.getMessage());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.getfinancialindexFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getfinancialindexFailed(t.getMessage());
                    }
                });
    }



    /* 无金融入口进入 */
    public void getnoFinancial() {
        // Counterpart of getPubdict for the no-financial-product case. It calls a different model
        // method and parses the response into FinancialNoProductsBean.
        mModel.getnoFinancialproduct().subscribeOn(Schedulers.io())
                .retryWhen(       //重试
                        new RetryWithDelay(1, 1))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyErrorHandleSubscriber<JsonElement>(mErrorHandler) {
                    @Override
                    protected void onSuccess(JsonElement is) {
                        try {
                            // Parse errors are caught and routed to getNOfinancialindexFailed, as
                            // in getPubdict.
                            Gson g = new Gson();
                            FinancialNoProductsBean financialBean = g.fromJson(is.toString(), FinancialNoProductsBean.class);
                            mRootView.getNOfinancialindexSuccess(financialBean);
                        } catch (Exception e) {
                            mRootView.getNOfinancialindexFailed(e.getMessage());
                        }

                    }

                    @Override
                    protected void onFailed(int code, String message) {
                        mRootView.getNOfinancialindexFailed(message);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.getNOfinancialindexFailed(t.getMessage());
                    }
                });
    }



    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the injected references are dropped.
        super.onDestroy();
        // Once this runs, a request method started afterwards would build its subscriber with a
        // null error handler, so no request should be started after onDestroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
