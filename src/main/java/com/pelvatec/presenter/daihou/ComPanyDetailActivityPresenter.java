/*
 * Fetches a user's IM alias for CompanyDetailActivity. getIm_info sends user_id through
 * ICommonApiService and keeps a loading dialog open until the reply or the error. On success it
 * hands the alias to successAlias. buildHttpClient and encrypt build a separate OkHttpClient with
 * the system trust store and 4-second timeouts and store it in client.
 */
package com.pelvatec.presenter.daihou;

import com.pelvatec.daihou.CompanyDetailActivity;
import com.pelvatec.javabean.receive.GetImInfoBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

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

public class ComPanyDetailActivityPresenter extends BasePresenter<CompanyDetailActivity> {
    /**
     * Assigned only by buildHttpClient; getIm_info goes through HttpUtil instead.
     */
    OkHttpClient client;


    /**
     * The dialog opened on subscribe is closed in both consumers. A 200 reply yields the alias and
     * any other code shows the server's message.
     */
    public void getIm_info(String user_id){
        HttpUtil.getInstance().createService(ICommonApiService.class).getIm_info(user_id)
                .compose(new CustomTransformer<GetImInfoBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                           getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<GetImInfoBean>() {
            @Override
            public void accept(GetImInfoBean bean) throws Exception {
                if (getContext()!=null){
                    getContext().hideLoadingDialog();
                    if (bean.getError_no()==200){
                        // StringUtil.getString normalises the alias before it is passed on, so
                        // successAlias gets the value in that normalised form.
                        String im_alias = StringUtil.getString(bean.getResult().getIm_alias());
                        getContext().successAlias(im_alias);
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext()!=null){
                    getContext().hideLoadingDialog();
                    // The exception is reported only while the activity is still attached; the
                    // dialog is closed first.
                    AppUtil.showException(throwable);
                }
            }
        });
    }


    /**
     * 构建 https请求型
     */
    private void buildHttpClient() {
        // The TLS setup is applied to the builder before the interceptor, the timeouts and
        // build().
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
        // X509TrustManager, with no client key managers. If setup fails, the stack trace is
        // printed and the builder keeps its TLS defaults.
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
