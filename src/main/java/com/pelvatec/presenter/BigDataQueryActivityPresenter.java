/*
 * Backs the big-data query screen: it submits a query, fetches a page URL that opens in
 * ShareWebActivity, and reloads the user profile. Each request goes through HttpUtil and
 * CustomTransformer, wraps the call in the view's loading dialog, and checks getContext() before
 * it touches the view in its result handlers. The response code picks the branch: 200 means
 * success, and for submit 410 calls showBalance. doGetUserInfo also writes the user JSON to shared
 * preferences and refreshes the stored permissions before it notifies the view. Private helpers
 * assemble an OkHttpClient with default TLS trust and 4-second timeouts.
 */
package com.pelvatec.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.pelvatec.activity.bigDataQuery.BigDataqQueryActivity;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.LoginApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.pelvatec.utils.proUtil.SpAppUtil;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;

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

public class BigDataQueryActivityPresenter extends BasePresenter<BigDataqQueryActivity> {
    /**
     * Posts the query bean as a JSON body. This is the one call that passes an empty string to
     * showLoadingDialog instead of using the no-argument form.
     */
    public void submit(BigDataQuerySendBean bigDataQuerySendBean) {
        Gson gson = new Gson();
        String json = gson.toJson(bigDataQuerySendBean);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .submitQuery(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog("");
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();

                        // There are three outcomes: 200 passes the returned order_id to
                        // submitSuccess, 410 calls showBalance with no toast, and any other code
                        // shows the server message.
                        if (bean.getError_no() == 200) {
                            String order_id = StringUtil.getString(bean.getResult().getOrder_id());
                            getContext().submitSuccess(order_id);
                        } else if (bean.getError_no() == 410) {
                            getContext().showBalance();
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

    /**
     * Requests a page for the given id, type and contentType, then opens ShareWebActivity with the
     * URL and share metadata packed in a Bundle.
     */
    public void dsjcxScsqs(String id, String type, String contentType) {
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .dsjcxScsqs(id, type, contentType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();

                        if (bean.getError_no() == 200) {
                            // open_url and url are both read from getUrl(), so the two bundle
                            // entries hold the same value.
                            String open_url = StringUtil.getString(bean.getResult().getUrl());
                            boolean needShare = bean.getResult().isNeed_share();
                            String title = StringUtil.getString(bean.getResult().getTitle());
                            String image_url = StringUtil.getString(bean.getResult().getImage_url());
                            String describe = StringUtil.getString(bean.getResult().getDescribe());
                            String url = StringUtil.getString(bean.getResult().getUrl());

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("need_share", needShare);
                            bundle.putString("title", title);
                            bundle.putString("image_url", image_url);
                            bundle.putString("describe", describe);
                            bundle.putString("url", url);
                            bundle.putString("open_url", open_url);
                            // getContext() is cast to Activity to start the next screen, so this
                            // works only when the attached view is an Activity.
                            JumpActivityUtil.jumpToActivity(((Activity) getContext()), ShareWebActivity.class, bundle);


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

    /**
     * Reloads the current user's profile, stores it, and notifies the view. A non-200 reply only
     * hides the dialog and shows no toast.
     */
    public void doGetUserInfo() {
        HttpUtil.getInstance()
                .createService(LoginApiService.class)
                .doGetUserInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            // The result is stored as JSON under the key "user" in the "user"
                            // preferences file. This write happens before SpAppUtil.putPermissions
                            // and successUserInfo run.
                            SharedPreferencesUtil.newInstance(BaseApp.getInstance().getApplicationContext(), "user")
                                    .putString("user", new Gson().toJson(bean.getResult()));
                            SpAppUtil.putPermissions();
                            getContext().successUserInfo();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Errors here only hide the dialog and do not call
                            // AppUtil.showException, so the user sees no message.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Holds the client assembled by buildHttpClient and stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * The encrypt step runs on the builder before build() so the TLS socket factory is in place.
     * The timeouts are 4000 ms each.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //  使用系统默认的证书校验
        encrypt(builder);

        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        return chain.proceed(original);
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Installs a TLS context backed by the default trust store on the builder. If it fails, the
     * stack trace is printed and the builder keeps its default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        SSLContext sslContext = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }
}
