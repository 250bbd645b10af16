/*
 * Loads and acts on one look-for-car entry for the attached XunCheDetailActivity: its details,
 * share settings, a chat alias and a docking request. Each public method builds a service from
 * HttpUtil, composes CustomTransformer, and subscribes with one consumer for the reply and one for
 * failures. Three of them show the view's loading dialog on subscribe and hide it in both
 * consumers, so the dialog is closed whether the call succeeds or fails. Consumers that touch the
 * view check getContext() for null first and skip all UI work when it is null. The private
 * buildHttpClient and encrypt pair separately configure an OkHttpClient with the platform trust
 * store and four-second timeouts.
 */
package com.pelvatec.presenter.xunche;

import com.pelvatec.activity.xunche.XunCheDetailActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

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

public class XuncheDetailActivityPresenter extends BasePresenter<XunCheDetailActivity> {

    /**
     * Loads the entry with this id and passes its result to successDetail. The error code is
     * compared as the string "200"; any other code shows the server's error message as a toast
     * instead.
     */
    public void lookcar_detail(String id) {
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .lookcar_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opens when the subscription starts, before the request is sent;
                    // the reply consumer and the error consumer each close it again.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            getContext().successDetail(bean.getResult());
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    public void lookcar_contract(String id) {
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .lookcar_contract(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (getContext() != null) {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Fetches share settings for the given type and share_id through the circle service. Here the
     * error code is numeric and compared with == 200. Only the need_share flag and the share
     * object itself reach the view, and a non-200 code or a failure produces no message.
     */
    public void server_shareconfig(String type, String share_id) {
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(type, share_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no() == 200) {
                            boolean b = bean.getResult().getShare().isNeed_share();
                            String title = StringUtil.getString(bean.getResult().getShare().getTitle());
                            String image_url = StringUtil.getString(bean.getResult().getShare().getImage_url());
                            String describe = StringUtil.getString(bean.getResult().getShare().getDescribe());
                            String url = StringUtil.getString(bean.getResult().getShare().getUrl());
                            getContext().successShareConfig(b, bean.getResult().getShare());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                        }
                    }
                });
    }

    /**
     * Looks up the chat alias for a trade. On a numeric 200 the alias, passed through
     * StringUtil.getString, goes to successAlias; any other code toasts the server message.
     */
    public void getIm_info(String trade_id) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getIm_info(trade_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            String im_alias = StringUtil.getString(bean.getResult().getIm_alias());
                            getContext().successAlias(im_alias);
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Sends the docking request for this id. On the string code "200" it shows a fixed success
     * toast and then calls successDock; otherwise it shows the server message through ToastUtil,
     * with 0 as the second argument.
     */
    public void xunche_docking(String id) {
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .xunche_docking(id)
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
                            MyToastUtil.showToast("对接成功");
                            getContext().successDock();
                        } else {
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Assigned by buildHttpClient; it stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Builds the client in a fixed order: encrypt sets up TLS on the builder first, then a
     * pass-through interceptor forwards each request unchanged. Connect, read and write timeouts
     * are then each set to 4000 ms before build().
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);//兼容https
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * 使用系统默认的证书校验配置https
     *
     * @param mBuilder
     */
    private static void encrypt(final OkHttpClient.Builder mBuilder) {
        try {
            // Passing a null KeyStore to init makes the factory load the platform's default
            // trusted certificates, so server certificates are checked against the system CA set.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first trust manager is cast to X509TrustManager. That same instance goes both
            // into the SSLContext and to the builder, because OkHttp expects the trust manager to
            // match the socket factory it is given.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, new TrustManager[]{xtm}, new SecureRandom());
            mBuilder.sslSocketFactory(ctx.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            // If any step fails, sslSocketFactory is never called, so the builder keeps OkHttp's
            // default TLS setup and the client can still be built.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

}
