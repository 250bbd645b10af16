/*
 * Loads the data shown on the MainCenterFrag view: the configuration list of the company given by
 * company_id, a banner list, and the user's company info, each passed to its own success method on
 * the view. None of the three requests shows a loading dialog, and every handler does nothing when
 * getContext() returns null. The banner and company-info requests end the view's refresh state on
 * every outcome, while getData ends it on success and on a stream error but not on a non-200 code.
 * The file also holds the same private OkHttpClient builder with default-trust TLS and 4-second
 * timeouts as IndexFragPresenter.
 */
package com.pelvatec.presenter.main;

import com.pelvatec.fragment.main.MainCenterFrag;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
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

public class MainCenterFragPresenter extends BasePresenter<MainCenterFrag> {

    //获取企业配置
    public void getData(String company_id) {

        // On code 200 the result's list goes to successData after the refresh ends; any other code
        // only shows error_msg as a toast, and that branch does not call finishRefresh.
        HttpUtil.getInstance().createService(IQiyeApiService.class).company_config(company_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    getContext().finishRefresh();
                                    getContext().successData(bean.getResult().getList());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // A stream error ends the refresh and reports the exception
                                // through AppUtil; successData is not called, so the view gets no
                                // list.
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                    getContext().finishRefresh();
                                }
                            }
                        }
                );
    }

    //获取Banner
    public void saas_banner() {


        HttpUtil.getInstance().createService(IQiyeApiService.class).saas_banner()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().finishRefresh();
                                if (bean.getError_no() == 200) {
                                    // A 200 response without a result is accepted silently: the
                                    // refresh has already ended, but successBanner is not called,
                                    // so the view gets no banner callback.
                                    if (bean.getResult() != null) {
                                        getContext().successBanner(bean.getResult().getList());
                                    }
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().finishRefresh();
                                    AppUtil.showException(e);
                                }
                            }
                        }
                );

    }

    //获取企业信息
    public void my_qiye_info() {


        // finishRefresh runs before the code check, so it fires on success and on a server error
        // code; the error handler calls it as well before reporting the exception.
        HttpUtil.getInstance().createService(IQiyeApiService.class).my_qiye_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().finishRefresh();
                                if (bean.getError_no() == 200) {
                                    // The whole result object is handed to successQiyeInfo on code
                                    // 200; any other code shows error_msg instead.
                                    getContext().successQiyeInfo(bean.getResult());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().finishRefresh();
                                    AppUtil.showException(e);
                                }
                            }
                        }
                );

    }

    OkHttpClient client;

    /**
     * Same construction as in IndexFragPresenter: the TLS setup from encrypt, a forwarding
     * interceptor and 4000 ms connect, read and write timeouts, stored in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder();
        encrypt(mOkHttpClientBuilder);
        client = mOkHttpClientBuilder
                .addInterceptor(new Interceptor() {

                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        okhttp3.Response response = chain.proceed(request);
                        return response;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();

    }

    /**
     * Builds a TLS SSLContext on the system default X509 trust manager, with no client key
     * managers, and sets its socket factory on the builder; any exception is printed and the
     * builder is left unchanged.
     */
    private static void encrypt(OkHttpClient.Builder mOkHttpClientBuilder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");

            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());

            mOkHttpClientBuilder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }


}
