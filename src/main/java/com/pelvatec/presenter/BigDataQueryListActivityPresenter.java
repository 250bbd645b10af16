/*
 * Backs a paged big-data query list. getList fetches one page of ten entries filtered by status
 * and tells the view whether this is a refresh, and detailOption loads the options for a single
 * category. Both methods check getContext() before calling back. getList calls refreshFail on a
 * non-200 reply and on an error, so the view always learns when a page load ends without data.
 * Private helpers assemble an OkHttpClient with default TLS trust and 4-second timeouts.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.bigDataQuery.BigDataQueryListActivity;
import com.pelvatec.javabean.receive.BigDataQueryListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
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
import okhttp3.Request;
import okhttp3.Response;

public class BigDataQueryListActivityPresenter extends BasePresenter<BigDataQueryListActivity> {
    /**
     * pn is sent as a string page number, and the page size is fixed at "10". isRefresh is passed
     * unchanged to successList, so the caller decides whether the view replaces its list or adds
     * to it.
     */
    public void getList(int pn, String status, boolean isRefresh) {
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .getBigDataList(pn + "", "10", status)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no() == 200) {
                            List<BigDataQueryListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            // A null list is replaced by an empty ArrayList, so successList always
                            // receives a non-null collection. For example, a page with no entries
                            // still completes the load.
                            if (list != null){
                                getContext().successList(list, isRefresh);
                            }else {
                                getContext().successList(new ArrayList<>(), isRefresh);
                            }
                        }else {
                            getContext().refreshFail();
                            // A non-200 reply ends the refresh and shows the message through
                            // ToastUtil with a second argument of 0, not through MyToastUtil as
                            // the other calls do.
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // The error path calls refreshFail, then showException, then
                            // hideLoadingDialog, even though getList itself never opens a dialog.
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Loads the options for category cate_id and returns the whole bean plus that id to the view.
     */
    public void detailOption(String cate_id) {
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .bigdataDetailOption(cate_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            // A 200 reply with a missing result, a null list or an empty list is
                            // treated as bad data: a fixed toast is shown and successDetailOption
                            // is skipped.
                            if (bean.getResult() == null || bean.getResult().getList() == null || bean.getResult().getList().size() <= 0){
                                MyToastUtil.showToast("数据返回异常");
                                return;
                            }
                            getContext().successDetailOption(bean, cate_id);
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
     * Holds the client assembled by buildHttpClient and stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * The encrypt step configures TLS on the builder before build(). The timeouts are 4000 ms for
     * connect, read and write.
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
     * Uses the system default trust manager inside a TLS SSLContext. Any of the caught exceptions
     * only prints a stack trace and leaves the builder's default socket factory in place.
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
