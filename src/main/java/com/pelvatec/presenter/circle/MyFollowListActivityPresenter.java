/*
 * Loads paged user lists for the follow screen. getList asks the server for the users that userid
 * follows, and circle_followmelist asks for the users who follow userid, both with ten per page.
 * Each call gets a service from HttpUtil, passes the response through CustomTransformer and shows
 * the loading dialog on subscribe. It then hands the list and isRefresh to successList, or calls
 * refreshFail on a non-200 code or an error. Every callback checks getContext() for null first.
 * buildHttpClient and encrypt build a separate OkHttpClient into the client field, using the
 * platform's default certificate store and four-second timeouts.
 */
package com.pelvatec.presenter.circle;

import com.pelvatec.activity.circle.MyFollowListActivity;
import com.pelvatec.javabean.receive.circle.MyFollowListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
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

public class MyFollowListActivityPresenter extends BasePresenter<MyFollowListActivity> {
    /**
     * Set only by buildHttpClient, and null until that method runs.
     */
    OkHttpClient client;

    /**
     * The page number and the fixed size 10 are sent as strings, so page 2 goes out as "2" and
     * "10". isRefresh is not read here; it is passed unchanged to successList.
     */
    public void getList(int page, final String userid, final boolean isRefresh) {
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_followlist("" + page, "" + 10, userid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Runs at subscription, before any reply. When getContext() returns null,
                        // no dialog is shown.
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<MyFollowListBean>() {
                    @Override
                    public void accept(MyFollowListBean bean) throws Exception {
                        if (getContext() != null) {
                            // The dialog is hidden before the code is checked, so it closes on
                            // success and on a server error alike.
                            getContext().hideLoadingDialog();
                            // The code is compared as an int here. The BaseBean replies in the
                            // other presenters of this package compare it to the string "200".
                            if (bean.getError_no() == 200) {
                                // A 200 reply must carry a result object, because getResult() is
                                // dereferenced directly. Only the inner list is allowed to be
                                // null.
                                List<MyFollowListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isRefresh);
                                } else {
                                    // A null list is replaced by an empty one, so successList
                                    // always gets a non-null list and an empty page still reaches
                                    // the view.
                                    getContext().successList(new ArrayList<MyFollowListBean.ResultBean.ListBean>(), isRefresh);
                                }
                            } else {
                                // On a non-200 code the view gets refreshFail, and the server's
                                // error_msg is shown as a toast.
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Errors from anywhere in the chain land here. refreshFail runs first,
                            // then AppUtil reports the throwable, and the dialog is hidden last.
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /***
     * 获取关注我的用户列表
     * @param page
     */
    public void circle_followmelist(int page, String userid, final boolean isRefresh) {
        // Same flow and page size as getList, but against circle_followmelist. isRefresh is
        // captured by the anonymous callbacks, which is why it is final.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_followmelist("" + page, "" + 10, userid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<MyFollowListBean>() {
                    @Override
                    public void accept(MyFollowListBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Same int comparison against 200 as in getList.
                            if (bean.getError_no() == 200) {
                                List<MyFollowListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isRefresh);
                                } else {
                                    // An empty list again stands in for a null one.
                                    getContext().successList(new ArrayList<MyFollowListBean.ResultBean.ListBean>(), isRefresh);
                                }
                            } else {
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Same failure order as getList: refreshFail, then the report, then
                            // the dialog is hidden.
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * encrypt runs on the builder first, so the TLS setup comes before the interceptor and the
     * timeouts. Each timeout is 4 * 1000 = 4000 ms.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);// 使用系统默认证书校验

        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                //这个地方可以设置一些请求头，可以不设
                Request newRequest = chain.request();
                // Whatever this returns becomes the response for the call. Proceeding with the
                // request as received sends it unchanged.
                return chain.proceed(newRequest);
            }
        })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)//连接超时时间
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)//读超时
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)//写超时
                .build();

    }

    /**
     * 使用系统默认证书校验
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory fall back to the platform's default trust
            // store.
            factory.init((KeyStore) null);
            // Takes the first trust manager and casts it, which assumes index 0 of the default
            // algorithm's array is an X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The null key-manager argument means the context offers no client certificate. The
            // same xtm is given to both the context and OkHttp's sslSocketFactory.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            // If any of these exceptions occurs, the stack trace is printed and the builder keeps
            // OkHttp's default socket factory.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

}
