/*
 * Asks the VIN-identify service for details of the given vin and hands them to
 * VinResultSampleActivity. vinDetail obtains the service through HttpUtil, applies
 * CustomTransformer, shows the view's loading dialog when the subscription starts, and hides it
 * again on either outcome. On success the response's result goes to successData; otherwise the
 * server's error_msg is shown as a toast. Each callback in vinDetail reads the view through
 * getContext() and does nothing when it is null.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.identifyVin.VinResultSampleActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IVinResultSampleActivityPresenter extends BasePresenter<VinResultSampleActivity> {
    OkHttpClient client;

    /**
     * Fire-and-forget: the returned subscription is not kept, so the caller cannot cancel it and
     * the outcome reaches the screen only through getContext().
     */
    public void vinDetail(String vin) {
        HttpUtil.getInstance()
                .createService(IVinIdentifyApiService.class)
                .vinDetail(vin)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // Runs when the subscription starts, before any response, so the dialog is
                    // already visible when either callback later hides it.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(vinDetailBean -> {
                    // With no view at this point the response is dropped entirely, including the
                    // dialog hide, since there is nothing left to update.
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // Here error_no is compared as a number, and 200 is the only success code;
                        // any other value, for example 500, falls through to the toast with the
                        // server's message.
                        if (vinDetailBean.getError_no() == 200) {
                            getContext().successData(vinDetailBean.getResult());
                        } else {
                            MyToastUtil.showToast(vinDetailBean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request and conversion failures arrive here; the exception is reported
                        // through AppUtil.showException before the dialog is hidden, and only
                        // while a view is still attached.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    public void vinSubmit(String vin) {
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
