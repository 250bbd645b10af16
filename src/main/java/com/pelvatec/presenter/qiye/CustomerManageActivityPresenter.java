/*
 * Fetches a paged customer list and business-type configuration through services created by
 * HttpUtil, and hands the results to the attached CustomerManageActivity. Each request is composed
 * with CustomTransformer and subscribed once. Both callbacks check getContext() first, so a view
 * that has gone receives nothing. A private helper also builds an OkHttpClient with the platform's
 * default TLS trust and 4-second timeouts, and stores it in the client field.
 */
package com.pelvatec.presenter.qiye;

import com.pelvatec.activity.qiye.CustomerManageActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.qiye.CustomerManageListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IQiyeApiService;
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
import okhttp3.Request;
import okhttp3.Response;

public class CustomerManageActivityPresenter  extends BasePresenter<CustomerManageActivity> {

    /**
     * Requests one page of ten customers; page is sent as a string, so page 3 becomes "3". isload
     * is passed through unchanged to successList so the view can decide how to apply the page.
     */
    public void getList(String token,int page,String keyword,boolean isload) {
        HttpUtil.getInstance().createService(IQiyeApiService.class).customer_manage_list(token,page+"","10",keyword)
                .compose(new CustomTransformer<CustomerManageListBean>())
                .doOnSubscribe(disposable -> {})
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        // error_no is compared as an int here, with 200 meaning success; any other
                        // code ends the refresh and shows the server's message as a toast.
                        if(bean.getError_no()==200) {
                            List<CustomerManageListBean.ResultBean.ListBean> result = bean.getResult().getList();
                            // A null list is replaced by an empty one, so successList always
                            // receives a non-null list.
                            if(result!=null){
                                getContext().successList(result,isload);
                            }else {
                                getContext().successList(new ArrayList<>(),isload);
                            }
                        }else {
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures end the refresh, let AppUtil report the
                        // throwable, and then hide the loading dialog.
                        if(getContext()!=null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog(); }
                    }
                });
    }

    /**
     * Fetches business-type configuration; only a success response reaches the view, through
     * getConfigSuccess.
     */
    public void businessType(String token) {
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(token)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .doOnSubscribe(disposable -> {})
                .subscribe(bean -> {
                    if(getContext()!=null) {
                        // Here success is the string "200"; calling equals on the literal means a
                        // null code yields false rather than an exception.
                        if("200".equals(bean.getError_no())) {
                            getContext().getConfigSuccess(bean.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures end here: the view gets no callback and nothing is shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * Set only by buildHttpClient, and null until that method has run.
     */
    OkHttpClient client;
    /**
     * Applies the TLS setup before adding the interceptor and timeouts, then builds and stores the
     * client; connect, read and write each time out after 4000 ms.
     */
    private void buildHttpClient(){
        OkHttpClient.Builder build=new OkHttpClient.Builder();
        encrypt(build);
        client=build.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Passes the request down the chain and returns the response unchanged.
                Request request=chain.request();
                Response response=chain.proceed(request);

                return response;
            }
        }).connectTimeout(4000,TimeUnit.MILLISECONDS).readTimeout(4000,TimeUnit.MILLISECONDS).writeTimeout(4000,TimeUnit.MILLISECONDS).build();
    }

    /**
     * Installs an SSL socket factory built from the default X509 trust manager. If a setup step
     * throws one of the caught exceptions, the stack trace is printed and the builder keeps
     * OkHttp's own default TLS settings.
     */
    private static void encrypt(OkHttpClient.Builder builder){
        try {
            // Platform default trust manager, so server certificates and host names are still checked
            TrustManagerFactory trustManagerFactory=TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's installed CA certificates.
            trustManagerFactory.init((KeyStore) null);
            // Takes the first trust manager and casts it; a manager of another type would throw
            // ClassCastException, which none of the catch blocks handle.
            X509TrustManager xtm=(X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext=SSLContext.getInstance("TLS");
            // No key managers are given, so no client certificate is presented; a fresh
            // SecureRandom supplies randomness for the handshake.
            sslContext.init(null,new TrustManager[] { xtm }, new SecureRandom());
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
