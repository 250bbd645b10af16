/*
 * Backs the company authentication screen with three server calls. company_auth_info loads the
 * saved record into successInfo, businessType loads the options for one field into
 * getConfigSuccess, and submit posts the edited CompanyAuthBean as JSON. A successful submit
 * chains into doGetUserInfo, which stores the refreshed profile through ProUtils and then calls
 * successUserInfo. Every result and error callback first checks getContext() for null, so nothing
 * reaches the screen when no view is attached. buildHttpClient and encrypt assemble a separate
 * OkHttpClient in the client field, using the platform trust store and 4-second timeouts.
 */
package com.pelvatec.presenter.renzhen;

import com.google.gson.Gson;
import com.pelvatec.activity.mine.CompanyAuthActivity;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;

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

public class CompanyAuthActivityPresenter extends BasePresenter<CompanyAuthActivity> {
    /**
     * Null until buildHttpClient assigns it.
     */
    OkHttpClient client;

    /**
     * Loads the stored company record with no loading dialog, since the subscribe hook is empty. A
     * "200" code with a non-null result goes to successInfo, and a "200" code with a null result
     * produces no callback. Any other code shows the server's error_msg as a toast, and a thrown
     * error goes to AppUtil.showException.
     */
    public void company_auth_info() {
        HttpUtil
                .getInstance()
                .createService(HomeApiService.class)
                .company_auth_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no().equals("200")) {

                                    CompanyAuthBean result = bean.getResult();
                                    if (result != null) {
                                        getContext().successInfo(result);
                                    }
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                }
                            }
                        });
    }

    /**
     * Requests the option list for the given field name and hands the result to getConfigSuccess.
     */
    public void businessType(String field) {
        // Non-200 codes and errors produce no callback.
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(field).compose(new CustomTransformer<>())
                .subscribe(bean -> {
                    // Putting the literal first means a null error_no simply fails the check
                    // instead of throwing.
                    if (getContext() != null && "200".equals(bean.getError_no())) {
                        getContext().getConfigSuccess(bean.getResult());
                    }
                }, throwable -> {
                });
    }

    /**
     * Sends the whole bean, serialised by Gson, as the request body, so each non-null field
     * reaches the server under its Gson name.
     */
    public void submit(CompanyAuthBean bean) {
        String s = new Gson().toJson(bean);
        // The media type names UTF-8, which OkHttp uses to encode the JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());

        HttpUtil
                .getInstance()
                .createService(HomeApiService.class)
                .company_auth_submit(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opened here is closed in both the result and the error handler,
                    // so each path must keep its hideLoadingDialog call.
                    if (getContext() != null) {
                        getContext().showLoadingDialog("");
                    }
                })
                .subscribe(bean1 -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                if (bean1.getError_no().equals("200")) {
                                    // Success does not notify the screen directly: the user
                                    // profile is fetched again first, and successUserInfo is
                                    // reached only through doGetUserInfo.
                                    doGetUserInfo();
                                } else {
                                    MyToastUtil.showToast(bean1.getError_msg());
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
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
     * Refetches the user profile and caches it with ProUtils.saveUserInfo only when the code is
     * "200". successUserInfo is called on success, on any other code and on error alike, so the
     * screen moves on even when the refresh failed; in that case the cached profile is left as it
     * was.
     */
    private void doGetUserInfo() {
        HttpUtil
                .getInstance()
                .createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> getContext().showLoadingDialog())
                .subscribe(bean -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                if (bean.getError_no().equals("200")) {
                                    ProUtils.saveUserInfo(bean.getResult());
                                }
                                getContext().successUserInfo();
                            }

                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().hideLoadingDialog();
                                    // The error path ends the flow the same way but shows no
                                    // exception message, unlike the other error handlers here.
                                    getContext().successUserInfo();
                                }
                            }
                        });
    }


    /**
     * Runs encrypt on a fresh builder so its TLS settings become part of the built client. It then
     * adds a pass-through interceptor and 4000 ms connect, read and write timeouts, and stores the
     * result in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Builds a TLS SSLContext around the platform's default X509 trust manager and installs its
     * socket factory on the builder. If any of the three checked exceptions is thrown, the stack
     * trace is printed and the builder keeps OkHttp's own TLS defaults, because sslSocketFactory
     * is the last step.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The cast assumes the factory's first trust manager is an X509TrustManager; the same
            // instance is needed again below.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

            // OkHttp takes the trust manager alongside the socket factory, so it must be the one
            // the context was initialised with.
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }
}
