/*
 * Fetches one page of list entries from the motown_list endpoint and hands it to
 * CheChenListActivity, either as a fresh page or as more rows, depending on the isLoadMore flag
 * the caller passes in. Responses go through CustomTransformer, and both the success and error
 * callbacks first check getContext() so nothing is called on a view that is null. The class also
 * keeps a private builder for a standalone OkHttpClient with TLS and 4-second timeouts; fetchData
 * goes through HttpUtil rather than that client field.
 */
package com.pelvatec.presenter.chechen;

import com.pelvatec.activity.chechen.CheChenListActivity;
import com.pelvatec.javabean.receive.ChechenListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChechenListActivityPresenter extends BasePresenter<CheChenListActivity> {

    /**
     * The page number p is sent as text with a fixed page size of "10". isLoadMore passes through
     * to successList unchanged, so the view decides whether to replace its rows or append to them.
     */
    public void fetchData(final int p, final String fltCarBrandIds, final boolean isLoadMore, final String fltQuality) {
        HttpUtil.getInstance().createService(IDJDBService.class).
                motown_list("" + p, "10")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // error_no is a string in this bean, so the check uses equals("200"). Any
                        // other code ends the refresh and toasts the server's message.
                        if (bean.getError_no().equals("200")) {
                            List<ChechenListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            // A null list becomes an empty list, so the view still leaves its
                            // refresh or load-more state. For example, asking for a page past the
                            // end gives successList(empty, true).
                            if (list != null) {
                                getContext().successList(list, isLoadMore);
                            } else {
                                getContext().successList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A network or parse error ends the refresh, reports the exception through
                        // AppUtil and closes any loading dialog.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });


    }

    /**
     * Holds the client that buildHttpClient assembles. It stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Installs the TLS socket factory first. It then adds an interceptor that forwards each
     * request unchanged and caps connect, read and write at 4000 ms each.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }

        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout(4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * Builds a TLS context with default key managers. If the protocol is unavailable or init
     * fails, the stack trace is printed and the builder keeps OkHttp's own socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers use the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

    }
}
