/*
 * Sends the order-payment screen's server requests and reports each result back to the
 * OrderPayActivity view: VIN submission, violation query, big-data query, vehicle evaluation and a
 * balance fetch. Most public methods follow one pattern. They build a service from the HttpUtil
 * singleton, apply CustomTransformer and show a loading dialog on subscribe. On a response they
 * hide the dialog and branch on the error code: 200 calls a success callback on the view, 410
 * hands the activity to CommonUtils.showBalance, and anything else toasts the server message.
 * Errors go to AppUtil.showException, and every callback except the balance fetch's first checks
 * getContext() so a detached view is skipped.
 */
package com.pelvatec.presenter.pay;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelvatec.activity.pay.OrderPayActivity;
import com.pelvatec.javabean.receive.identify.VinSubmitBean;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.ICarModelApiService;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Presenter bound to OrderPayActivity through BasePresenter, which supplies getContext() as the
 * current view or null.
 */
public class OrderPayActivityPresenter extends BasePresenter<OrderPayActivity> {
    /**
     * Submits a VIN and engine number. On success it passes the returned inquiry id to
     * successVinId, which distinguishes it from illegalQuery, whose request and branching are
     * otherwise the same.
     */
    public void vinSubmit(String vin,String engine){
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .vinSubmit(vin,engine)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The loading dialog is raised when the request is subscribed, so every
                    // response and error path below must hide it again.
                    if (getContext() != null)
                        getContext().showLoadingDialog();
                })
                .subscribe(new Consumer<VinSubmitBean>() {
                    @Override
                    public void accept(VinSubmitBean bean) {
                        if (getContext() != null) {
                            // The dialog is hidden before branching, so it is closed whichever
                            // code the server returns.
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // A 200 response with a null result calls no view callback, and
                                // the dialog stays closed.
                                if (bean.getResult() != null){
                                    String inquiryId = StringUtil.getString(bean.getResult().getInquiry_id());
                                    getContext().successVinId(inquiryId);
                                }
                            }   else if(bean.getError_no() == 410){  //余额不足
                                // Code 410 does not toast the server message; it passes the
                                // activity, cast to AppCompatActivity, with an empty string to
                                // CommonUtils.showBalance.
                                CommonUtils.showBalance((AppCompatActivity) getContext(), "");
                            } else{
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // The exception is reported first and the dialog hidden afterwards,
                            // but both happen only while a view is attached.
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches the account balance in the background: no loading dialog is shown, non-200 codes are
     * ignored and the error consumer does nothing.
     */
    public void getBalance() {
        HttpUtil.getInstance().createService(HomeApiService.class)
                .serviceSurplus()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (bean.getError_no() == 200) {
                        // The balance is converted through StringUtil.getString before it reaches
                        // successBalance; this handler does not check getContext() for null as the
                        // other handlers do.
                        getContext().successBalance(StringUtil.getString(bean.getResult().getBalance()));
                    }
                }, (Throwable throwable) -> {
                });
    }

    /**
     * 违章查询
     */
    public void illegalQuery(String vin, String plate_number, String engine, String car_city) {
        // Starts the violation query for a vehicle. A 200 reply with a result sends the inquiry id
        // to successId, and the 410 and error paths match vinSubmit.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .illegalQuery(vin, plate_number, engine, car_city)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null)
                        getContext().showLoadingDialog();
                })
                .subscribe(new Consumer<VinSubmitBean>() {
                    @Override
                    public void accept(VinSubmitBean bean) {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                if (bean.getResult() != null) {
                                    String inquiryId = StringUtil.getString(bean.getResult().getInquiry_id());
                                    getContext().successId(inquiryId);
                                }
                            } else if (bean.getError_no() == 410) {  //余额不足
                                CommonUtils.showBalance((AppCompatActivity) getContext(), "");
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Holds the client built by buildHttpClient; it stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Serialises the query bean to JSON with Gson and posts it as the request body rather than as
     * separate fields.
     */
    public void bigDataSubmit(BigDataQuerySendBean bean) {
        Gson gson = new Gson();
        String string = gson.toJson(bean);
        // The body is typed application/json with UTF-8 so the server parses it as JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string.toString());

        HttpUtil.getInstance().createService(IBigDataQueryApiService.class)
                .submitQuery(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // This path uses the showLoadingDialog overload that takes a string, here an
                    // empty one.
                    if (getContext() != null)
                        getContext().showLoadingDialog("");
                })
                .subscribe(bSubmitBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bSubmitBean.getError_no() == 200) {
                            // The order id is read from the result without a null check on
                            // getResult(), then converted with StringUtil.getString and passed to
                            // bigDataSubmitSuccess.
                            String orderId = StringUtil.getString(bSubmitBean.getResult().getOrder_id());
                            getContext().bigDataSubmitSuccess(orderId);
                        } else if(bSubmitBean.getError_no() == 410){  //余额不足
                            CommonUtils.showBalance((AppCompatActivity) getContext(), "");
                        } else {
                            MyToastUtil.showToast(bSubmitBean.getError_msg());
                        }
                    }
                }, (Throwable throwable) ->

                {
                    if (getContext() != null) {
                        AppUtil.showException(throwable);
                        getContext().hideLoadingDialog();
                    }
                });
    }

    /**
     * 评估车辆，提交数据
     */
    public void carEvaluate(SubmitjzgBean bean) {
        // Serialises the evaluation bean to JSON and posts it in the same way as bigDataSubmit.
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());

        HttpUtil.getInstance().createService(ICarModelApiService.class)
                .carEvaluate(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog("");
                    }
                })
                .subscribe(bSubmitBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // This response type carries its error code as a String, so codes are
                        // compared with equals("200") and equals("410") instead of ==.
                        if (bSubmitBean.getError_no().equals("200")) {
                            // A 200 reply carries no data back; successCarEvaluate only signals
                            // completion.
                            getContext().successCarEvaluate();
                        } else if (bSubmitBean.getError_no().equals("410")) {     //余额不足
                            CommonUtils.showBalance((AppCompatActivity) getContext(), "");
                        } else {
                            MyToastUtil.showToast(bSubmitBean.getError_msg());
                        }
                    }
                }, (Throwable throwable) -> {
                    if (getContext() != null) {
                        AppUtil.showException(throwable);
                        getContext().hideLoadingDialog();
                    }
                });
    }


    /**
     * Configures TLS first through encrypt, then adds an interceptor and sets 4000 ms connect,
     * read and write timeouts before building the client into the field.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Forwards the request unchanged and returns the response as is.
                return chain.proceed(chain.request());
            }
        });

        client = builder.connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    // TLS with the platform's default trust store
    private static void encrypt(OkHttpClient.Builder builder) {
        // If any of the three caught exceptions occurs, the stack trace is printed and the builder
        // keeps OkHttp's own TLS settings.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory load the platform's default certificates.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager the factory returns and casts it to X509TrustManager,
            // because OkHttp's sslSocketFactory needs that type.
            X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { defaultTrustManager},
                    new SecureRandom());
            // The socket factory and the same trust manager are handed over together, so both use
            // one source of trust.
            builder.sslSocketFactory(sslContext.getSocketFactory(), defaultTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
