/*
 * Drives the cooperation-apply screen with two server calls that report back to the attached view.
 * businessType reads the business-type options and splits them into two index-aligned lists of
 * labels and values. demandSend turns a submission bean into JSON and posts it. Every callback
 * checks getContext() for null before touching the view, and demandSend shows a loading dialog on
 * subscribe and hides it in both its success and error callbacks. A private helper can build an
 * OkHttp client into the client field, with default-trust TLS and 4-second timeouts.
 */
package com.pelvatec.presenter.hezuo;

import com.google.gson.Gson;
import com.pelvatec.activity.hezuo.HezuoApplyActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.HezuoApplySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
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

public class HezuoApplyActivityPresenter extends BasePresenter<HezuoApplyActivity> {
    //获取业务类型
    public void businessType(String id) {
        // The request passes through CustomTransformer before it is subscribed. Each callback
        // checks the view first because the reply can arrive after the view has gone.
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // Only the string "200" counts as success. Any other code is dropped with
                        // no message, unlike in demandSend.
                        if ("200".equals(bean.getError_no())) {
                            ArrayList<String> keyList = new ArrayList<>();
                            ArrayList<String> valueList = new ArrayList<>();
                            // Only the first result entry is read, so the reply must hold at least
                            // one. Its options become two lists in the same order, so
                            // keyList.get(i) is the label for valueList.get(i). For example,
                            // options (A,1) and (B,2) give keys [A, B] and values [1, 2].
                            List<BusinessTypeBean.ResultBean.OptionsBean> options = bean.getResult().get(0).getOptions();
                            for (int i = 0; i < options.size(); i++) {
                                String label = options.get(i).getLabel();
                                String value = options.get(i).getValue();
                                keyList.add(label);
                                valueList.add(value);
                            }
                            getContext().successBusinessType(keyList, valueList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }
    //申请合作
    public void demandSend(HezuoApplySendBean sendBean) {
        // The bean is serialized with a new Gson instance and sent as a JSON body with a UTF-8
        // charset.
        String json = new Gson().toJson(sendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .channelfund_apply(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // The dialog is already hidden on both branches. A code other than "200"
                        // shows the server's error_msg as a toast.
                        if (bean.getError_no().equals("200")) {
                            getContext().successUpload();// 申请成功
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
     * Holds the client that buildHttpClient builds; it stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * TLS is set up on the builder first. An interceptor, a 4000 ms connect timeout, a 4000 ms
     * read timeout and a 4000 ms write timeout are then added before build.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Sends each request on unchanged and returns the response as it comes back.
                Request request = chain.request();
                Response response = chain.proceed(request);
                return response;
            }
        }).connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS).build();

    }

    /**
     * Sets an SSL socket factory on the builder that uses the platform's default trust store.
     * Calling init with a null KeyStore loads the system certificate authorities. The first trust
     * manager is cast to X509TrustManager because OkHttp's sslSocketFactory overload takes one. If
     * a caught exception is thrown, its stack trace is printed and the builder keeps its default
     * socket setup.
     */
    private static void encrypt(OkHttpClient.Builder b) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm},
                    new SecureRandom());
            b.sslSocketFactory(sslContext.getSocketFactory(), xtm);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }
}
