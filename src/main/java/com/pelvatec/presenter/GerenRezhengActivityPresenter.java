/*
 * Loads and submits personal verification data for GerenRenzhengActivity. gerenRenzhengDetail
 * fetches the saved record and passes its fields to successDetail. gerenRenzhengSubmit sends a
 * name, type, ID number and certificate and reports acceptance through successSubmit. Both
 * requests show the loading dialog on subscribe and hide it on success, server error and
 * exception, and they do nothing when getContext() is null. A private client builder with TLS
 * setup matches the one in the sibling presenters of this package.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.renzheng.GerenRenzhengActivity;
import com.pelvatec.javabean.receive.GeRenRenzhengDetailBean;
import com.pelvatec.javabean.receive.identify.VinSubmitBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IRezhengApiService;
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
import okhttp3.Response;

public class GerenRezhengActivityPresenter extends BasePresenter<GerenRenzhengActivity> {
    OkHttpClient client;

    /**
     * Fetches the current verification record; the request carries no parameters.
     */
    public void gerenRenzhengDetail() {
        HttpUtil.getInstance().createService(IRezhengApiService.class)
                .gerenRenzhengDetail()
                .compose(new CustomTransformer<GeRenRenzhengDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<GeRenRenzhengDetailBean>() {
                    @Override
                    public void accept(GeRenRenzhengDetailBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Only error_no 200 is treated as success. Any other code shows
                            // error_msg as a toast and runs no view callback.
                            if (bean.getError_no() == 200) {
                                // Each field goes through StringUtil.getString before it reaches
                                // the view.
                                String name = StringUtil.getString(bean.getResult().getName());
                                String type = StringUtil.getString(bean.getResult().getType());
                                String idcard = StringUtil.getString(bean.getResult().getIdcard());
                                // The denial reason defaults to an empty string and is filled in
                                // only when denial_info is present.
                                String reason = "";
                                if (bean.getResult().getDenial_info() != null) {
                                    reason = StringUtil.getString(bean.getResult().getDenial_info().getDenial_reason());
                                }
                                // The argument order is name, idcard, reason, type, which differs
                                // from the order the locals are read in, so it must stay matched
                                // to successDetail's parameters.
                                getContext().successDetail(name, idcard, reason, type);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 用户名、身份类型、身份证号、授权书
     *
     * @param name
     * @param type
     * @param idCard
     * @param certificate
     */
    public void gerenRenzhengSubmit(String name, String type, String idCard, String certificate) {
        // The four values are sent as given, with no local checks. The response is parsed as
        // VinSubmitBean, and only its error_no and error_msg are read.
        HttpUtil.getInstance().createService(IRezhengApiService.class)
                .gerenRenzhengSubmit(name, type, idCard, certificate)
                .compose(new CustomTransformer<VinSubmitBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<VinSubmitBean>() {
                    @Override
                    public void accept(VinSubmitBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // successSubmit takes no data; a 200 code on its own signals
                                // acceptance.
                                getContext().successSubmit();
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // Errors go to AppUtil.showException, and the dialog opened at
                            // subscribe time is closed so it does not stay visible.
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Combines encrypt with a pass-through interceptor and 4000 ms connect, read and write
     * timeouts, then stores the built client in the field.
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
     * A NoSuchAlgorithm, KeyStore or KeyManagement exception is printed and leaves the builder
     * without a custom socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Validate server certificates against the platform's trusted roots
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager is taken and cast to X509TrustManager, which OkHttp requires
            // together with the socket factory.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; a fresh SecureRandom
            // seeds the context.
            sslContext.init(null, new TrustManager[]{trustManager},
                    new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // Handing OkHttp the same trust manager keeps its certificate checks consistent with
            // the SSL context.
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
