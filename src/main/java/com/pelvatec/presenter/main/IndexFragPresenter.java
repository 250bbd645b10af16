/*
 * Issues the home screen's network requests for the IndexFrag view and hands each result back to
 * it: a news item that opens as a web page, the car-search home list, a broadcast list, two sets
 * of function entries and a hot product list. Each request gets an API interface instance from the
 * HttpUtil singleton, applies CustomTransformer, and subscribes with one success handler and one
 * error handler. Every handler reaches the view through getContext() and does nothing at all when
 * that returns null. Requests that show the loading dialog on subscribe hide it again in both
 * handlers, so the dialog is closed on every outcome, and three of them also call finishRefresh on
 * both paths. A private pair of helpers can also build a standalone OkHttpClient with 4-second
 * timeouts and a TLS context backed by the system trust store.
 */
package com.pelvatec.presenter.main;

import android.os.Bundle;

import com.google.gson.Gson;
import com.pelvatec.fragment.main.IndexFrag;
import com.pelvatec.javabean.receive.GongGaoListBean;
import com.pelvatec.javabean.send.HomeChangyongSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;
import com.drarono.ycysj.network.api.ICommomApiService;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class IndexFragPresenter extends BasePresenter<IndexFrag> {


    /**
     * Fetches one news item by id and, on code 200, opens ShareWebActivity with its open_url and
     * optional share data; the loading dialog is shown as soon as the request is subscribed.
     */
    public void news_detail(String id) {

        HttpUtil.getInstance().createService(INewsApiService.class).news_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                // On code 200, getResult() is dereferenced directly, so the
                                // response must carry it; h5 may be missing.
                                if (bean.getError_no() == 200) {
                                    String open_url = StringUtil.getString(bean.getResult().getOpen_url());
                                    // The bundle always carries open_url, but need_share, title,
                                    // image_url, describe and url are added only when
                                    // result.h5.share exists, so on the receiving side those five
                                    // keys can be absent.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("open_url", open_url);
                                    if (bean.getResult().getH5() != null && bean.getResult().getH5().getShare() != null) {
                                        boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                                        String title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                                        String image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                                        String describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                                        String url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());
                                        bundle.putBoolean("need_share", need_share);
                                        bundle.putString("title", title);
                                        bundle.putString("image_url", image_url);
                                        bundle.putString("describe", describe);
                                        bundle.putString("url", url);
                                    }

                                    // Navigation happens only when open_url contains the substring
                                    // "http", which both http and https links satisfy; a value
                                    // without it leaves the user on the current screen with no
                                    // message.
                                    if (open_url.contains("http")) {
                                        JumpActivityUtil.jumpToActivity(getContext().getActivity(), ShareWebActivity.class, bundle);
                                    }
                                } else {
                                    // Any other error_no shows the server's error_msg as a toast;
                                    // the loading dialog was already hidden above, before the code
                                    // was checked.
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Any error emitted by the stream is reported through AppUtil and
                                // the dialog opened in doOnSubscribe is hidden, so it does not
                                // stay on screen after a failed request.
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                    getContext().hideLoadingDialog();
                                }
                            }
                        }
                );
    }

    /**
     * 找车首页数据请求
     */
    public void lookcar_apphomelist(GongGaoListBean gongGaoListBean) {

        // Loads the car-search home list and passes it to the view together with the caller's
        // gongGaoListBean unchanged, so the view gets both in one callback; no loading dialog is
        // shown for this request.
        HttpUtil.getInstance().createService(ICommomApiService.class).lookcar_apphomelist()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    getContext().successLookcar_apphomelist(gongGaoListBean,bean);
                                } else {
                                    // A non-200 code and a stream error both call the same success
                                    // method with null as the second argument, so
                                    // successLookcar_apphomelist must treat null as no list while
                                    // still using gongGaoListBean.
                                    getContext().successLookcar_apphomelist(gongGaoListBean,null);

                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().successLookcar_apphomelist(gongGaoListBean,null);
                                }
                            }
                        }
                );
    }

    /**
     * 请求业务广播
     */
    public void yewuguangbo() {

        // Fetches the broadcast list with the two fixed arguments shown; there is no loading
        // dialog, and a stream error is ignored without any message to the view.
        HttpUtil.getInstance().createService(ICommomApiService.class).radio_list("1", "1000")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                // This response type carries error_no as a string, so it is
                                // compared with equals("200") rather than ==; any other code is
                                // dropped and the view gets no callback.
                                if (bean.getError_no().equals("200")) {
                                    getContext().successYewuguangbo(bean.getResult().getList());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                            }
                        }
                );
    }

    /**
     * 首页其他功能请求数据
     */
    public void changyong_gongneng() {

        // Builds a JSON body with pid "0" and a type list of "1" and "2", serialises it with Gson
        // and posts it; zyMoudule posts the same shape with only "4" in the list.
        HomeChangyongSendBean sendBean = new HomeChangyongSendBean();
        sendBean.setPid("0");
        ArrayList<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");

        sendBean.setType(list);

        Gson gson = new Gson();
        String json = gson.toJson(sendBean);

        // The media type's charset makes OkHttp encode the JSON string as UTF-8; calling
        // toString() on a String returns that same string.
        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , json.toString());

        HttpUtil.getInstance().createService(HomeApiService.class).changyong_gongneng(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                // finishRefresh runs before the code is checked, so the refresh
                                // indicator ends on success and on a server error code alike; the
                                // error handler ends it too.
                                getContext().finishRefresh();
                                if (bean.getError_no() == 200) {
                                    // Only on code 200 is the result handed to successChangYong;
                                    // any other code shows error_msg instead.
                                    getContext().successChangYong(bean.getResult());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                    getContext().finishRefresh();
                                    getContext().hideLoadingDialog();
                                }
                            }
                        }
                );
    }

    /**
     * 资源更新
     */
    public void zyMoudule() {

        HomeChangyongSendBean sendBean = new HomeChangyongSendBean();
        sendBean.setPid("0");
        ArrayList<String> list = new ArrayList<>();
        list.add("4");
        sendBean.setType(list);

        Gson gson = new Gson();
        String json = gson.toJson(sendBean);

        RequestBody body = RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8")
                , json.toString());

        // Same endpoint as changyong_gongneng; the request differs only in its type list, and the
        // result goes to successzyMoudule instead of successChangYong.
        HttpUtil.getInstance().createService(HomeApiService.class).changyong_gongneng(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }

                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                getContext().finishRefresh();
                                if (bean.getError_no() == 200) {
                                    getContext().successzyMoudule(bean.getResult());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                    getContext().finishRefresh();
                                    getContext().hideLoadingDialog();
                                }
                            }
                        }
                );
    }

    /**
     * 热销产品
     **/

    public void hot_product_list() {

        // Requests the hot product list with the fixed argument "0"; like the two calls above it
        // shows the dialog on subscribe, then hides it and ends refresh on every outcome before
        // calling successHotProduct or toasting error_msg.
        HttpUtil.getInstance().createService(HomeApiService.class).hot_product_list("0")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(
                        bean -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                getContext().finishRefresh();
                                if (bean.getError_no() == 200) {
                                    getContext().successHotProduct(bean.getResult());
                                } else {
                                    MyToastUtil.showToast(bean.getError_msg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    AppUtil.showException(e);
                                    getContext().finishRefresh();
                                    getContext().hideLoadingDialog();
                                }
                            }
                        }
                );
    }

    /**
     * Holds the client built by buildHttpClient; it stays null until that method has run.
     */
    OkHttpClient client;

    /**
     * Builds a client from a builder carrying the TLS setup from encrypt, an interceptor that
     * forwards each request as is, and 4000 ms connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder mOkHttpClientBuilder = new OkHttpClient.Builder();
        // encrypt must act on the builder before build() so its socket factory becomes part of the
        // built client.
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
     * Installs an SSLSocketFactory from a TLS SSLContext that uses the platform's default X509
     * trust manager; passing a null KeyStore to init loads the system's default trust anchors, and
     * no key managers are given, so no client certificate is offered. If any step throws, the
     * stack trace is printed and the builder is left as it was.
     */
    private static void encrypt(OkHttpClient.Builder mOkHttpClientBuilder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The cast takes the first trust manager from the default factory as an
            // X509TrustManager; OkHttp needs that same instance together with the socket factory.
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
