/*
 * Loads pages of cars for ProprietaryCarListActivity, ten per page, and tells the view whether
 * each page replaces the list or extends it. On a 200 reply the page's list goes to successList,
 * and a null list is swapped for an empty one. A server error code or a network failure calls
 * refreshFail. A private helper sets up an OkHttp client with the platform's default trust store
 * and 4000 ms timeouts into the client field.
 */
package com.pelvatec.presenter.proprietary;

import com.pelvatec.activity.proprietary.ProprietaryCarListActivity;
import com.pelvatec.javabean.receive.proprietary.ZyCarListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigProprietaryCarApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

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
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ProprietaryCarListActivityPresenter extends BasePresenter<ProprietaryCarListActivity> {

    /**
     * page is sent as a string built by concatenation, so page 3 becomes "3". The page size is
     * fixed at "10" and callType is passed through unchanged.
     */
    public void getList(int page, String callType, boolean isLoadMore) {
        HttpUtil.getInstance().createService(IBigProprietaryCarApiService.class)
                .selfcar_list("" + page, "10", callType) //页码 page_size 类型
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // isLoadMore is not sent to the server; it is only handed back to
                        // successList so the view decides between append and replace.
                        if (bean.getError_no() == 200) {
                            List<ZyCarListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            if (list != null) {
                                getContext().successList(list, isLoadMore);
                            } else {
                                // A missing list becomes a new empty ArrayList, so successList
                                // never receives null from this path.
                                getContext().successList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            // refreshFail runs before the toast so the view stops its refresh
                            // state even when the server rejects the request.
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail(); //让页面停止刷小箭头
                            AppUtil.showException(e);
                            // Also hides any loading dialog, although this method does not show
                            // one on subscribe.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    OkHttpClient client;

    /**
     * Applies encrypt first, then chains the pass-through interceptor and the 4000 ms timeouts
     * before building the client into the field.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);

        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }


    // TLS with the platform's default trust store
    private static void encrypt(OkHttpClient.Builder builder) {
        // The platform trust store is loaded by initialising the factory with a null KeyStore. Its
        // first trust manager backs a TLS context handed to the builder, and on any caught
        // exception the builder keeps its defaults.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { defaultTrustManager},
                    new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), defaultTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
