/*
 * Backs the identity verification screen. company_auth_info reads the current verification record
 * from user_authenticate_info into successInfo, and submit posts a CompanyAuthBean as JSON to
 * user_authenticate. After a successful submit, the response's id_auth_status and id_audit_remark
 * decide the next step. Status 3 with a non-empty remark is shown through id_audit_remark; every
 * other outcome refetches the user profile in doGetUserInfo, which stores it and calls
 * successUserInfo. Callbacks reach the screen only while getContext() is non-null, and
 * buildHttpClient with encrypt assembles an OkHttpClient into client with the platform trust store
 * and 4-second timeouts.
 */
package com.pelvatec.presenter.renzhen;

import com.google.gson.Gson;
import com.pelvatec.activity.renzheng.ShenfenCertifActivity;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.ProUtils;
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
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ShenFenCertifActivityPresenter extends BasePresenter<ShenfenCertifActivity> {
    /**
     * Null until buildHttpClient assigns it.
     */
    OkHttpClient client;

    /**
     * Despite the method name, this calls user_authenticate_info, and the record arrives as a
     * CompanyAuthBean. Only a "200" code with a non-null result reaches successInfo. Other codes
     * toast error_msg, and thrown errors go to AppUtil.showException; no loading dialog is shown
     * for this load.
     */
    public void company_auth_info() {
        HttpUtil
                .getInstance()
                .createService(HomeApiService.class)
                .user_authenticate_info()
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
     * Serialises the form with Gson and posts it to user_authenticate as a UTF-8 JSON body, behind
     * a loading dialog that both handlers close.
     */
    public void submit(CompanyAuthBean bean) {
        String s = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());

        HttpUtil
                .getInstance()
                .createService(HomeApiService.class)
                .user_authenticate(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog("");
                    }
                })
                .subscribe(bean1 -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                // Here error_no is compared as the number 200, not as the string
                                // "200" used by the other calls in this class.
                                if (bean1.getError_no()==200) {
                                    // Traced: status 3 with remark "x" calls id_audit_remark("x")
                                    // and stops there. Status 3 with an empty remark, or any other
                                    // status such as 1, goes on to doGetUserInfo.
                                    int id_auth_status = bean1.getResult().getId_auth_status();
                                    String id_audit_remark = StringUtil.getString(bean1.getResult().getId_audit_remark());
                                    // This is the only branch of a successful submit that ends
                                    // without refreshing the user profile.
                                    if (id_auth_status==3){
                                        if (!id_audit_remark.isEmpty()){
                                            getContext().id_audit_remark(id_audit_remark);
                                        }else {
                                            doGetUserInfo();
                                        }
                                    }else{
                                        doGetUserInfo();
                                    }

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
                                    // The error handler shows the exception before closing the
                                    // dialog; the user profile is not refetched on this path.
                                    getContext().hideLoadingDialog();
                                }
                            }
                        });
    }
    /**
     * Loads the user profile and caches it via ProUtils.saveUserInfo only on code "200".
     * successUserInfo follows every outcome that finds a view, including a failed request, so the
     * screen is released even when the cache was not updated.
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
                                // This call sits outside the code check, so a non-200 reply still
                                // ends the flow.
                                getContext().successUserInfo();
                            }

                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().hideLoadingDialog();
                                    // Errors end the flow the same way, without showing the
                                    // exception.
                                    getContext().successUserInfo();
                                }
                            }
                        });
    }
    /**
     * Creates the builder and lets encrypt fit the TLS socket factory. It then adds a forwarding
     * interceptor and 4000 ms timeouts before building the result into client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Passes the request on unchanged and returns the response as is.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Wraps the default X509 trust manager in a TLS context and installs it on the builder. On
     * NoSuchAlgorithmException, KeyManagementException or KeyStoreException it only prints the
     * trace. The builder is then left untouched, since installation is the final statement of the
     * try.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // Index 0 is cast to X509TrustManager, and that same object is passed to both
            // SSLContext.init and sslSocketFactory.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are supplied, and a new SecureRandom seeds the context.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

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
