/*
 * Loads a group list for a group id and lets the user join a group, feeding results to the
 * attached fragment. After a successful join, imgroup_join reloads the list through waitClaimList,
 * so the fragment gets fresh data with isRefresh false. Both calls show the loading dialog on
 * subscribe and hide it in each callback while the fragment is attached. On a thrown error they
 * also call refreshFail. A private helper can build an OkHttp client with default-trust TLS and
 * 4-second timeouts into the client field.
 */
package com.pelvatec.presenter.im;

import com.pelvatec.fragment.myorder.NationalGroupListFrag;
import com.pelvatec.javabean.receive.im.ImGroupListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IIMApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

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

public class NationalGroupListFragPresenter extends BasePresenter<NationalGroupListFrag> {
    /**
     * Only groupId goes into the request. isRefresh is passed unchanged to successList or is
     * irrelevant on failure.
     */
    public void waitClaimList(int pageNo, String groupId, boolean isRefresh) {
        HttpUtil.getInstance().createService(IIMApiService.class)
                .imgroup_list(groupId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // The code is compared as the string "200". Any other code calls
                        // refreshFail and shows the server message through ToastUtil.
                        if (bean.getError_no().equals("200")) {
                            List<ImGroupListBean.ResultBean.ListBean> result = bean.getResult().getList();
                            // A null list is replaced with an empty ArrayList, so successList
                            // always receives a list. A group with no entries therefore reaches
                            // the fragment as an empty list rather than as null.
                            if (result != null) {
                                getContext().successList(result, isRefresh);
                            } else {
                                getContext().successList(new ArrayList<ImGroupListBean.ResultBean.ListBean>(), isRefresh);
                            }
                        } else {
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, throwable -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        AppUtil.showException(throwable);
                        getContext().refreshFail();
                    }
                });
    }

    /**
     * id goes to the join request. listId is used only after a successful join, to reload that
     * list.
     */
    public void imgroup_join(String id,String listId) {
        HttpUtil.getInstance().createService(IIMApiService.class)
                .imgroup_join(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            MyToastUtil.showToast("加入成功");
                            // Reloads from page 1 so the fragment gets a fresh list from the
                            // server after the join. waitClaimList shows and hides its own loading
                            // dialog.
                            waitClaimList(1,listId, false);

                        } else {
                            // A rejected join shows only the server's message; it does not call
                            // refreshFail.
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, throwable -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        AppUtil.showException(throwable);
                        // A thrown error during a join calls refreshFail, the same as a failed
                        // list load.
                        getContext().refreshFail();
                    }
                });
    }
    /**
     * Holds the client that buildHttpClient builds; it stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * TLS is applied to the builder first. An interceptor and 4000 ms connect, read and write
     * timeouts are then added before build.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Sends each request on unchanged and returns its response as it is.
                Request request = chain.request();
                Response response = chain.proceed(request);
                return response;
            }
        }).connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS).build();

    }

    /**
     * Sets an SSL socket factory that uses the platform's default trust store, loaded by calling
     * init with a null KeyStore. The first trust manager is cast to X509TrustManager for OkHttp's
     * two-argument sslSocketFactory. If a caught exception is thrown, only its stack trace is
     * printed and the builder is left as it was.
     */
    private static void encrypt(OkHttpClient.Builder b) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm},
                    new SecureRandom());
            b.sslSocketFactory(sslContext.getSocketFactory(), xtm);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }
}
