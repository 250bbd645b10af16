/*
 * Loads pages of coupons for HasOverdueFrag. waitClaimList sends a page request through
 * LCouponsApiService with fixed filter strings. It then passes the list and the refresh flag to
 * successList, or calls refreshFail on a server error or an exception. Callbacks are skipped when
 * getContext() is null. The class also carries the same private OkHttpClient and TLS builder as
 * the sibling presenters.
 */
package com.pelvatec.presenter;

import com.pelvatec.fragment.coupons.HasOverdueFrag;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LCouponsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;

import io.reactivex.disposables.Disposable;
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

/**
 * 已过期优惠券列表Presenter
 */

public class HasOverDueFragPresenter extends BasePresenter<HasOverdueFrag> {
    /**
     * Assigned by buildHttpClient.
     */
    OkHttpClient client;


    /**
     * isRefresh is not used by the request itself; it is passed back unchanged to successList.
     */
    public void waitClaimList(int pagNum, String searchKey, final boolean isRefresh) {
        // pagNum is sent as its string form (2 becomes "2"), and the remaining arguments are fixed
        // at "10", "3", "0" and null. The third argument is "3" here and "2" in
        // HasUseFragPresenter.
        HttpUtil.getInstance().createService(LCouponsApiService.class).couponsList(pagNum + "",
                "10", "3", "0", null)
                .compose(new CustomTransformer<CouponsListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribe hook is empty, so no loading dialog appears for this list.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CouponsListBean>() {
                    @Override
                    public void accept(CouponsListBean bean) throws Exception {
                        if (getContext() != null) {
                            // A 200 code delivers the list. Any other code ends the refresh and
                            // shows error_msg as a toast.
                            if (bean.getError_no() == 200) {
                                List<CouponsListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isRefresh);
                                } else {
                                    // A null list becomes an empty one, so the view still receives
                                    // successList with isRefresh and can finish the load.
                                    getContext().successList(new ArrayList<CouponsListBean.ResultBean.ListBean>(), isRefresh);
                                }
                            } else {
                                getContext().refreshFail();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // Exceptions are shown through AppUtil.showException, and then
                            // refreshFail ends the refresh.
                            AppUtil.showException(e);
                            getContext().refreshFail();
                        }
                    }
                });
    }

    /**
     * Builds a client with 4000 ms connect, read and write timeouts and a pass-through
     * interceptor, after encrypt has configured TLS on the builder.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                return response;
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout
                (4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * If a checked security exception occurs, it is printed and the builder keeps its default
     * socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Validate server certificates against the platform's trusted roots
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // With a null KeyStore, the factory loads the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used; X509TrustManager is the type that OkHttp's
            // sslSocketFactory overload expects.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager},
                    new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // The factory and trust manager are set as a pair, so OkHttp validates with the same
            // manager the context holds.
            builder.sslSocketFactory(sslSocketFactory, trustManager);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
