/*
 * Drives the keyword-subscription screen: listing subscribed keywords, adding one and deleting
 * one, each through IXuncheApiService from HttpUtil. Every call shows the loading dialog on
 * subscribe and hides it on success or failure. When error_no is "200", the matching
 * SubscribeCarActivity callback runs; any other status toasts the server message. When
 * getContext() returns null, all UI work is skipped; the private OkHttpClient helper matches the
 * release-car presenter, with default TLS trust and 4-second timeouts.
 */
package com.pelvatec.presenter.xunche;

import com.pelvatec.activity.xunche.SubscribeCarActivity;
import com.pelvatec.javabean.receive.xunche.KeyWordsAddedListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.annotations.NonNull;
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

public class SubscribeCarActivityPresenter extends BasePresenter<SubscribeCarActivity> {

    /**
     * Loads the subscribed keywords for id. successList runs only when both result and its list
     * are non-null; a reply missing either leaves the screen's list as it was, though the dialog
     * is still hidden.
     */
    public void user_subscribe_keyword_list(String id){
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_keyword_list(id)
                .compose(new CustomTransformer<KeyWordsAddedListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<KeyWordsAddedListBean>() {
                    @Override
                    public void accept(@NonNull KeyWordsAddedListBean keyWordsAddedListBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // error_no is dereferenced before comparing, so a null status throws
                            // inside this consumer and goes to the error consumer, which hides the
                            // dialog.
                            if (keyWordsAddedListBean.getError_no().equals("200")) {
                                if(keyWordsAddedListBean.getResult() != null && keyWordsAddedListBean.getResult().getList() != null){
                                    getContext().successList(keyWordsAddedListBean.getResult().getList());
                                }
                            } else {
                                MyToastUtil.showToast(keyWordsAddedListBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Submits keyword as a new subscription for id. Success carries no payload, so successSubmit
     * takes no arguments and the screen learns only that the call succeeded.
     */
    public void user_subscribe_submit(String keyword, String id){
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_submit(keyword, id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (baseBean.getError_no().equals("200")) {
                                getContext().successSubmit();
                            } else {
                                MyToastUtil.showToast(baseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Deletes the subscription identified by id with the same dialog and status handling as
     * submit, and reports success through successDelete.
     */
    public void user_subscribe_del(String id){
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_del(id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (baseBean.getError_no().equals("200")) {
                                getContext().successDelete();
                            } else {
                                MyToastUtil.showToast(baseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Set only by buildHttpClient and null until it runs. The request methods here get their
     * services from HttpUtil, not from this field.
     */
    OkHttpClient client ;
    // 构建okhttpclient
    private void buildHttpClient() {
        // encrypt installs the TLS socket factory before build(). The timeouts are 4 * 1000 = 4000
        // ms, i.e. 4 seconds each for connect, read and write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // The interceptor passes each request through unchanged and returns the chain's response.
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        }).connectTimeout(4 * 1000, TimeUnit.MILLISECONDS).readTimeout(4 * 1000, TimeUnit.MILLISECONDS).writeTimeout(4 * 1000, TimeUnit.MILLISECONDS).build();

    }

    /**
     * Sets the builder's SSL socket factory from a TLS context trusting the system CA store. On
     * any of the three caught exceptions, it prints the trace and leaves the builder's default
     * factory in place.
     */
    private static void encrypt(OkHttpClient.Builder builder) {

        SSLContext sslContext;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore tells the factory to use the system's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used. A ClassCastException from this cast would not
            // be caught by the handlers below.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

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
