/*
 * Serves IllegalQueryActivity with two server calls: checking a vin and fetching service prices.
 * Both calls build their service through HttpUtil, apply CustomTransformer, show the loading
 * dialog when the subscription starts and hide it in the success and error callbacks. Success in
 * both is error_no equal to the string "200", after which the view receives either the checked vin
 * or the two prices. Every callback first checks getContext() for null and skips all view work
 * when no view is attached.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.activity.weizhang.IllegalQueryActivity;
import com.pelvatec.javabean.receive.PriceInfoBean;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.network.api.ICommomApiService;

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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class IllegalQueryActivityPresenter extends BasePresenter<IllegalQueryActivity> {
    OkHttpClient client;

    /**
     * Validates the vin on the server; on success the view receives the same vin through
     * successVin, and on failure a fixed message is toasted.
     */
    public void vin_check(String vin) {
        HttpUtil.getInstance()
                .createService(IVinIdentifyApiService.class)
                .vin_check(vin)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // Runs as soon as the request is subscribed, so the dialog appears before
                    // either callback can hide it.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(vinDetailBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // The response bean comes from vin_check even though the lambda names it
                        // vinDetailBean; success requires error_no to equal the string "200"
                        // exactly.
                        if (vinDetailBean.getError_no().equals("200")) {
                            // The vin handed on is the captured method argument, not a value taken
                            // from the response.
                            getContext().successVin(vin);
                        } else {
                            // Unlike the price call, this branch ignores the server's error_msg
                            // and always shows the same built-in message.
                            MyToastUtil.showToast("车辆识别代码错误");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    public void illegalQuery(String vin, String city, String engineNo) {
    }


    /**
     * Sends the query bean as a JSON body and passes the reply's vip and non-vip prices, as
     * strings, to successPrice.
     */
    public void common_service_price(PriceQuerySendBean priceQuerySendBean) {
        Gson gson = new Gson();
        String json = gson.toJson(priceQuerySendBean);
        // Gson output is already a String, so toString() is a no-op; the media type labels the
        // body as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance()
                .createService(ICommomApiService.class)
                .common_service_price(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(commonBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // error_no is compared as a string, so only exactly "200" counts as
                        // success; any other value shows the server's error_msg.
                        if (commonBean.getError_no().equals("200")) {
                            // The result is read once into a local and both prices are taken from
                            // it.
                            PriceInfoBean priceInfoBean = commonBean.getResult();
                            String vipPrice = StringUtil.getString(priceInfoBean.getVip_price());
                            String storePrice = StringUtil.getString(priceInfoBean.getUn_vip_price());
                            // The argument order is fixed: the vip price first, then the non-vip
                            // price stored as storePrice.
                            getContext().successPrice(vipPrice, storePrice);
                        } else {
                            MyToastUtil.showToast(commonBean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are reported through AppUtil.showException and the dialog is
                        // closed, provided a view is still attached.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void encrypt(OkHttpClient.Builder okBuilder) {

        SSLContext sslContext = null;
        try {
            // Platform trust store; hostnames are checked by OkHttp's default verifier
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            okBuilder.sslSocketFactory(sslContext.getSocketFactory());

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
