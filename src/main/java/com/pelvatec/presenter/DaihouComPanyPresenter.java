/*
 * Serves GpsShopActivity by loading area data, a list of entries and an enterprise audit status,
 * each through a service from HttpUtil passed through CustomTransformer. Every success and error
 * consumer checks getContext() and does nothing when it is null. entryList and qiyeApplyinfo show
 * the loading dialog in doOnSubscribe and hide it again on both outcomes, while getArea shows no
 * dialog. A private builder path configures an OkHttpClient with TLS from the platform trust
 * manager and 4-second timeouts, and stores it in the client field.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.daihou.GpsShopActivity;
import com.pelvatec.javabean.receive.EntryListBean;
import com.pelvatec.javabean.receive.QIyeApplyInfoBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;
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

public class DaihouComPanyPresenter extends BasePresenter<GpsShopActivity> {
    /**
     * Assigned by buildHttpClient.
     */
    OkHttpClient client;

    /**
     * Requests area data with the fixed key "area". The response type is ResponseResult, which is
     * read through its code, msg and data fields rather than error_no.
     */
    public void getArea() {
        HttpUtil.getInstance().createService(ICommonApiService.class).getArea("area")
                .compose(new CustomTransformer<ResponseResult>()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
            }
        })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult result) throws Exception {
                        if (getContext() != null) {
                            // Code 200 is success; any other code shows msg as a toast without a
                            // view callback.
                            if (result.code == 200) {
                                // data is re-serialized with Gson, so the activity receives its
                                // structure as JSON text and parses it itself.
                                String gson = new Gson().toJson(result.data);
                                getContext().getAreaSuccess(gson);

                            } else {
                                MyToastUtil.showToast(result.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures here produce no toast and no view callback.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                });
    }

    /**
     * 获取入驻列表
     *
     * @param type
     * @param keyword
     */
    public void entryList(String type, String keyword) {
        // type and keyword (the latter passed through StringUtil.getString) form the query. No
        // page number or refresh flag is sent.
        HttpUtil.getInstance().createService(IDaihouApiService.class).entryList(type, StringUtil.getString(keyword))
                .compose(new CustomTransformer<EntryListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<EntryListBean>() {
            @Override
            public void accept(EntryListBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    // refreshFail runs before error_no is checked, so the activity's refresh state
                    // ends on every response that reaches this point, whether it succeeds or not.
                    getContext().refreshFail();
                    if (bean.getError_no() == 200) {
                        // Both result and its list must be non-null. Otherwise a fixed toast
                        // reports an abnormal data return and successList is not called.
                        if (bean.getResult() != null && bean.getResult().getList() != null) {
                            getContext().successList(bean.getResult().getList());
                        } else {
                            MyToastUtil.showToast("数据返回异常");
                        }

                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (getContext() != null) {
                    // On an error the refresh ends, the exception is reported, and the dialog
                    // opened in doOnSubscribe closes.
                    getContext().refreshFail();
                    AppUtil.showException(e);
                    getContext().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Uses the same request and handling as the status lookup in DaibanJigouFragPresenter and
     * delivers the audit status string through successQiyeStatus.
     */
    public void qiyeApplyinfo(String applyId) {
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .qiyeApplyinfo(applyId)
                .compose(new CustomTransformer<QIyeApplyInfoBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<QIyeApplyInfoBean>() {
                    @Override
                    public void accept(QIyeApplyInfoBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // A 200 code with a null result only closes the dialog;
                                // successQiyeStatus is not called.
                                if (bean.getResult() != null) {
                                    String status = StringUtil.getString(bean.getResult().getApply_audit_status());
                                    getContext().successQiyeStatus(status);
                                }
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
     * Builds an OkHttpClient. encrypt may install an SSL socket factory first; then a pass-through
     * interceptor is added and the connect, read and write timeouts are each set to 4000 ms.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // encrypt works on the same builder, so any socket factory it sets is part of the client
        // that build() creates below.
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Proceeds with the original request and returns the response unmodified.
                Response response = chain.proceed(chain.request());
                return response;
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout
                (4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * Installs a TLS socket factory on the builder. If a checked security exception occurs, it is
     * printed and the builder keeps OkHttp's default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Validate server certificates against the platform's trusted roots
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used. It is cast to X509TrustManager because
            // OkHttp's sslSocketFactory overload takes that type alongside the factory.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null key managers mean the client presents no certificate of its own, and a new
            // SecureRandom seeds the context.
            sslContext.init(null, new TrustManager[]{trustManager},
                    new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // The same trust manager that built the context is passed to OkHttp, so its
            // certificate checks match the context's.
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
