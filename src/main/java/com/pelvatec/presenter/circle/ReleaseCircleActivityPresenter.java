/*
 * Publishes a new circle post and loads the topic list for the release screen. circle_publish
 * serializes the send bean to JSON with Gson and posts it as an application/json body. huati_list
 * fetches the topics as a list wrapped in BaseBean. Both show the loading dialog on subscribe, and
 * each callback checks getContext() for null, then hides the dialog before reporting the outcome.
 * buildHttpClient and encrypt build an OkHttpClient on the system trust store with four-second
 * timeouts.
 */
package com.pelvatec.presenter.circle;

import com.google.gson.Gson;
import com.pelvatec.activity.circle.ReleaseCircleActivity;
import com.pelvatec.javabean.receive.circle.HuatiListBean;
import com.pelvatec.javabean.send.ReleaseCircleSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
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

public class ReleaseCircleActivityPresenter extends BasePresenter<ReleaseCircleActivity> {
    /**
     * Set only by buildHttpClient, and null until it runs.
     */
    OkHttpClient client;
    public void circle_publish(ReleaseCircleSendBean sendbean){
        Gson gson = new Gson();
        // Gson writes the bean's fields as a single JSON object string.
        String tableUsers = gson.toJson(sendbean);
        // The JSON is sent as the raw request body with a UTF-8 JSON media type, not as form
        // fields. Calling toString() on the String returns the same text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),tableUsers.toString());
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_publish(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The code is compared as the string "200". Success passes no data,
                            // only a successPublish signal.
                            if (bean.getError_no().equals("200")) {
                                getContext().successPublish();

                            } else {
                                // On failure the fragment's state is left alone and the server
                                // message is shown.
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The dialog is hidden before the error is reported.
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
    /**
     * Takes no arguments; the topic list is not paged here.
     */
    public void huati_list(){
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .huati_list()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<List<HuatiListBean.ResultBean>>>() {
                    @Override
                    public void accept(BaseBean<List<HuatiListBean.ResultBean>> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The code is again compared as the string "200".
                            if (bean.getError_no().equals("200")) {
                                // A 200 reply with a null result is dropped: successHuaTiList is
                                // not called and no toast appears.
                                if (bean.getResult() != null) {
                                    getContext().successHuaTiList(bean.getResult());
                                }
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // The dialog is hidden and the throwable is passed to AppUtil. No
                            // other view method is called.
                            getContext().hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });


    }

    /**
     * Same construction as the other presenters: encrypt first, then a pass-through interceptor
     * and 4 * 1000 = 4000 ms timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);// 使用系统默认证书校验

        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                //这个地方可以设置一些请求头，可以不设
                Request newRequest = chain.request();
                // Sends the request unchanged and returns its response.
                return chain.proceed(newRequest);
            }
        })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)//连接超时时间
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)//读超时
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)//写超时
                .build();

    }

    /**
     * 使用系统默认证书校验
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trust store.
            factory.init((KeyStore) null);
            // Assumes the first trust manager returned is an X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            // On failure the builder keeps OkHttp's default socket factory.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
