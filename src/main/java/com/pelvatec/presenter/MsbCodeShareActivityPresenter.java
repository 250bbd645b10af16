/*
 * Fetches the personal certification detail for the code-share screen and passes its name to
 * MsbCodeShareActivity, showing a loading dialog while the request runs. A private helper builds
 * an OkHttpClient into the client field. That client uses TLS with the system's default trust
 * store, a pass-through interceptor and four-second timeouts.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.proprietary.MsbCodeShareActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IRezhengApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MsbCodeShareActivityPresenter extends BasePresenter<MsbCodeShareActivity> {

    /**
     * Set by buildHttpClient; null until that method has run.
     */
    OkHttpClient client;

    /*
     * 个人详情
     * */
    public void gerenRenzhengDetail() {
        HttpUtil.getInstance().createService(IRezhengApiService.class).gerenRenzhengDetail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(bean -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                if (bean.getError_no() == 200) {
                    // The name goes through StringUtil.getString before reaching successGeren, and
                    // the view receives it as a plain string.
                    String companyName = StringUtil.getString(bean.getResult().getName());
                    getContext().successGeren(companyName);
                } else {
                    MyToastUtil.showToast(bean.getError_msg());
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


    private void buildHttpClient() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        // 配置https证书校验
        encrypt(mBuilder);
        // 设置拦截器
        client = mBuilder.addInterceptor(new Interceptor() {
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

    private static void encrypt(OkHttpClient.Builder mBuilder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trusted
            // certificates.
            trustManagerFactory.init((KeyStore) null);
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the context presents no client certificate.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            mBuilder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

}
