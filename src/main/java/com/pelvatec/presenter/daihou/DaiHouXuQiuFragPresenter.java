/*
 * Loads pages of the after-loan demand list for DaiHouXuQiuFrag. demandList requests one page of
 * 10 items for a tab and passes the items to successList with the caller's isRefresh flag, so the
 * fragment can tell a reload from an appended page. A non-200 code and a thrown error both end in
 * refreshFail. buildHttpClient and encrypt separately build an OkHttpClient with the system trust
 * store and 4-second timeouts and store it in client.
 */
package com.pelvatec.presenter.daihou;

import com.pelvatec.fragment.DiyaJyDb.DaiHouXuQiuFrag;
import com.pelvatec.javabean.receive.DaihouXuQiuListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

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
import okhttp3.Request;
import okhttp3.Response;

public class DaiHouXuQiuFragPresenter extends BasePresenter<DaiHouXuQiuFrag> {
    /**
     * Assigned only by buildHttpClient; demandList uses HttpUtil's service instead.
     */
    OkHttpClient client;


    /**
     * The page number is sent as text and the page size is fixed at "10". For example, page 3
     * sends "3" and "10", with tab first normalised through StringUtil.getString. The subscribe
     * hook is empty, so no dialog is shown.
     */
    public void demandList(int page, String tab, boolean isRefresh) {
        HttpUtil.getInstance().createService(IDaihouApiService.class).daihou_xuqiu_list(page + "", "10", StringUtil.getString(tab))
                .compose(new CustomTransformer<DaihouXuQiuListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<DaihouXuQiuListBean>() {
            @Override
            public void accept(DaihouXuQiuListBean bean) throws Exception {
                if (getContext() != null) {
                    if (bean.getError_no() == 200) {
                        // refreshFail runs only for a non-200 code and on the error path, as it
                        // steps a load-more page back; successList ends the indicators itself.
                        List<DaihouXuQiuListBean.ResultBean.ListBean> list = bean.getResult().getList();
                        // A missing list is replaced with an empty ArrayList, so the fragment
                        // still gets successList and can end its loading state even when the
                        // server returns no items.
                        if (list != null) {
                            getContext().successList(list, isRefresh);
                        } else {
                            getContext().successList(new ArrayList<>(), isRefresh);
                        }
                    } else {
                        // ToastUtil is called with 0 as its second argument, then the fragment's
                        // refresh state is ended.
                        ToastUtil.showToast(bean.getError_msg(), 0);
                        getContext().refreshFail();
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    // The exception is reported before refreshFail, and both calls are skipped
                    // once the fragment is detached.
                    AppUtil.showException(throwable);
                    getContext().refreshFail();
                }

            }
        });
    }


    /**
     * 构建 https请求型
     */
    private void buildHttpClient() {
        // encrypt configures the TLS factory on the builder before the pass-through interceptor
        // and the three 4000 ms timeouts are added and the client is built.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }
    //加密处理
    private static void encrypt(final OkHttpClient.Builder b) {
        // Uses the default trust store (null KeyStore) and the first trust manager, cast to
        // X509TrustManager, with no key managers. Any caught exception is printed and leaves the
        // builder's TLS settings unchanged.
        final SSLContext sc;
        try {
            //使用系统默认的证书校验
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            final X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
            sc = SSLContext.getInstance("TLS");
            //认证
            sc.init(null, new TrustManager[]{tm}, new SecureRandom());
            b.sslSocketFactory(sc.getSocketFactory(), tm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

}
