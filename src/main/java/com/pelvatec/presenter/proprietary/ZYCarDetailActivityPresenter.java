/*
 * Presenter for the self-use car source detail screen. It sends three independent requests and
 * hands their results to the attached ZYCarDetailActivity. Each request gets a service from
 * HttpUtil, composes it with CustomTransformer, and subscribes a success consumer that checks
 * error_no against 200, plus an error consumer. selfcar_detail and getIm_info show the loading
 * dialog when the subscription starts and hide it on every outcome, while server_shareconfig runs
 * without a dialog. Separately, buildHttpClient calls encrypt and then stores an OkHttpClient with
 * default certificate validation in the client field; the three requests go through HttpUtil
 * services instead.
 */
package com.pelvatec.presenter.proprietary;

import com.pelvatec.activity.proprietary.ZYCarDetailActivity;
import com.pelvatec.javabean.receive.GetImInfoBean;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.javabean.receive.proprietary.ZyCarDetailBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigProprietaryCarApiService;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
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
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自用车 车源详情
 */
public class ZYCarDetailActivityPresenter extends BasePresenter<ZYCarDetailActivity> {
    /**
     * Client assembled by buildHttpClient; as a plain field it holds null until that method has
     * run.
     */
    OkHttpClient client;

    /**
     * Loads the car source detail for id. A 200 code goes to successDetail, any other code shows
     * error_msg as a toast, and a failure signalled by the observable goes to
     * AppUtil.showException.
     */
    public void selfcar_detail(String id) {
        HttpUtil.getInstance().createService(IBigProprietaryCarApiService.class)
                .selfcar_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // doOnSubscribe fires when the subscription starts, before any response
                    // arrives, so the dialog stays up for the whole request; the null check skips
                    // it when no view is attached.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<ZyCarDetailBean>() {
                    @Override
                    public void accept(ZyCarDetailBean bean) throws Exception {
                        // Callbacks touch the view only while getContext() is non-null, so a
                        // result arriving with no view attached is dropped. The dialog is hidden
                        // before the code check, so it closes on both the success branch and the
                        // error-code branch.
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // error_no is compared as a number here, and 200 is the only value
                            // treated as success.
                            if (bean.getError_no() == 200){
                                getContext().successDetail(bean);
                            }else {
                                ToastUtil.showToast(bean.getError_msg(),0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures signalled by the observable arrive here instead of in the
                        // success consumer. Hiding the dialog here keeps it from staying open
                        // after a failed request.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches the IM alias for userid. It passes the alias through StringUtil.getString before
     * handing it to successAlias; a non-200 code shows error_msg through MyToastUtil instead.
     */
    public void getIm_info(String userid){
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getIm_info(userid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<GetImInfoBean>() {
                    @Override
                    public void accept(GetImInfoBean getImInfoBean) throws Exception {
                        if (getContext() != null){
                            getContext().hideLoadingDialog();
                            if (getImInfoBean.getError_no() == 200){
                                String alias = StringUtil.getString(getImInfoBean.getResult().getIm_alias());
                                getContext().successAlias(alias);
                            }else {
                                MyToastUtil.showToast(getImInfoBean.getError_msg());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null){
                            getContext().hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }


    /**
     * Loads the share configuration for userid and token without showing a loading dialog. On code
     * 200, only the need_share flag and the whole share object reach successShareConfig. Other
     * codes and failures produce no callback to the view.
     */
    public void server_shareconfig(String userid,String token){
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(userid,token)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<ServerShareConfigBean>() {
                    @Override
                    public void accept(ServerShareConfigBean bean) throws Exception {
                        if (getContext() != null){
                            if (bean.getError_no() == 200){
                                boolean need_share = bean.getResult().getShare().isNeed_share();
                                String title = StringUtil.getString(bean.getResult().getShare().getTitle());
                                String image_url = StringUtil.getString(bean.getResult().getShare().getImage_url());
                                String describe = StringUtil.getString(bean.getResult().getShare().getDescribe());
                                String url = StringUtil.getString(bean.getResult().getShare().getUrl());
                                getContext().successShareConfig(need_share,bean.getResult().getShare());
                            }
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null){

                        }
                    }
                });
    }

    /**
     * 创建httpclient实例对象
     */
    private void buildHttpClient(){
        // Builds the client in a fixed order: the TLS setup from encrypt first, then a
        // pass-through interceptor, then 4000 ms (4 s) connect, read and write timeouts. The built
        // client is stored in client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as is, so this
                        // interceptor adds no behaviour to the chain.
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
        // Installs a TLS socket factory backed by the platform's default trust store. If any step
        // throws one of the caught exceptions, the stack trace is printed and the builder keeps
        // OkHttp's default TLS settings, so the client is still built.
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising with a null KeyStore makes the factory load the system's default
            // trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used, and the cast expects it to be an
            // X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are supplied, so this context presents no client certificate; a new
            // SecureRandom seeds it.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            // OkHttp's sslSocketFactory overload needs the X509TrustManager that backs the
            // factory, so the same xtm goes to both the SSLContext and the builder.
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
