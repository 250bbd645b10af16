/*
 * Presenter for the car customer list screen. It fetches pages of results and the business-type
 * configuration. getList requests one page of ten entries for a search value and user, then
 * reports either a list to successList or a failure to refreshFail. businessType fetches
 * configuration for getConfigSuccess and ignores failures. Neither request shows a loading dialog.
 * buildHttpClient and encrypt assemble an OkHttpClient with default certificate validation into
 * the client field, separately from the HttpUtil services the requests use.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.CarFqListActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.qiye.CustomerManageListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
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

public class CardFqListActivityPresenter extends BasePresenter<CarFqListActivity> {
    /**
     * Holds the client built by buildHttpClient; it is null until that method runs.
     */
    OkHttpClient client;
    /**
     * Page is sent as text (3 becomes "3") with a fixed page size of "10". refresh is not sent to
     * the server; it is handed back unchanged to successList and is not used on failure.
     */
    public void getList(String searchValue, final int Page, String userid, final boolean refresh) {
        HttpUtil.getInstance().createService(IQiyeApiService.class)
                .cardfq_list(searchValue, Page + "", "10", userid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<CustomerManageListBean>() {
                    @Override
                    public void accept(CustomerManageListBean bean) throws Exception {
                        if (getContext() != null) {

                            if (bean.getError_no() == 200) {
                                List<CustomerManageListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                // A 200 response whose list is null is answered with an empty
                                // ArrayList, so successList never receives null.
                                if (list != null) {
                                    getContext().successList(list, refresh);
                                } else {
                                    getContext().successList(new ArrayList<CustomerManageListBean.ResultBean.ListBean>(), refresh);
                                }
                            } else {
                                // refreshFail runs both here, for a non-200 code, and in the error
                                // consumer, so every unsuccessful outcome reaches the view through
                                // refreshFail before any message is shown.
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(),0);
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Fetches the business type configuration for userid. Only a 200 result reaches
     * getConfigSuccess; other codes and failures produce neither a callback nor a message.
     */
    public void businessType(String userid){
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(userid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(BusinessTypeBean bean) throws Exception {

                        if (getContext() != null) {
                            // equals is called on the literal, so a null error_no simply fails the
                            // test instead of throwing.
                            if ("200".equals(bean.getError_no())){
                                getContext().getConfigSuccess(bean.getResult());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 创建httpclient实例对象
     */
    private void buildHttpClient(){
        // Builds the client with encrypt's TLS setup first, then a pass-through interceptor, then
        // 4000 ms (4 s) connect, read and write timeouts, and stores it in client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as is.
                        Request request = chain.request();
                        Response response = null;
                        response = chain.proceed(request);
                        return response;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 添加https支持
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        // If a TLS step throws one of the caught exceptions, the trace is printed and the builder
        // keeps OkHttp's default TLS settings, so the client is still built.
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used, cast to X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is presented; a new SecureRandom
            // seeds the context.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            // OkHttp needs the trust manager that backs the socket factory, so the same xtm is
            // passed to both.
            builder    .sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
