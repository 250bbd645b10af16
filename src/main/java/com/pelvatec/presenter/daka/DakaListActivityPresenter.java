/*
 * Fetches one page of check-in records, ten per page, and reports the outcome to the attached
 * activity through successList or refreshFail. The class can also build an OkHttpClient with
 * four-second timeouts and a TLS socket factory taken from the platform trust managers, and it
 * keeps that client in the client field.
 */
package com.pelvatec.presenter.daka;

import com.pelvatec.activity.daka.DakaListActivity;
import com.pelvatec.javabean.receive.DakaListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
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

public class DakaListActivityPresenter extends BasePresenter<DakaListActivity> {

     /**
      * Assigned only by buildHttpClient and null until that method runs.
      */
     OkHttpClient client;

    public void getList(int page, String mode,boolean isLoadMore) {

        HttpUtil.getInstance().createService(HomeApiService.class)
                .daka_list(page+"","10")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<DakaListBean>() {
                    @Override
                    public void accept(DakaListBean bean) throws Exception {

                        if (getContext() != null) {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200){
                                    List<DakaListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                    if (list != null){
                                        // A non-null list goes straight to the view, together with
                                        // the isLoadMore flag it was requested with.
                                        getContext().successList(list,isLoadMore);
                                    }else {
                                        // A null list is replaced by an empty one, so the view
                                        // handles "no data" the same way as an empty page.
                                        getContext().successList(new ArrayList<>(),isLoadMore);
                                    }
                                }else {
                                    // For a code other than 200, the refresh state is ended before
                                    // the server message is shown.
                                    getContext().refreshFail();
                                    ToastUtil.showToast(bean.getError_msg(), 0);
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);

                            // After the failure is reported, the loading dialog is also hidden.
                            getContext().hideLoadingDialog();
                        }
                    }
                });



    }

    /**
     * Applies encrypt to the builder first, then adds a pass-through interceptor and sets the
     * connect, read and write limits to 4000 ms (four seconds) each before building.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as it comes
                        // back.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }
    /**
     * Installs an SSL socket factory built from the default trust manager. If any of the three
     * checked exceptions is thrown, its stack trace is printed and the builder keeps whatever
     * socket factory it already had.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Uses the platform's default trust store so server certificates are verified
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Takes the first trust manager and casts it to X509TrustManager, so the default
            // factory must put one in that slot.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean the context offers no client certificate, and SecureRandom
            // supplies the randomness for the handshake.
            sslContext.init(null, new TrustManager[] { xtm }, new SecureRandom());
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
