/*
 * Sends requests for the dealer car detail screen and pushes the results to
 * DealerCarDetailActivity: car detail, share configuration, docking, business config, IM alias and
 * a contract call. Each method creates a service from the HttpUtil singleton and applies
 * CustomTransformer. Handlers check getContext() for null before touching the view. The error code
 * is compared as a String in some methods ("200".equals or equals("200")) and as an int in others
 * (== 200), depending on the response type. Loading dialogs are shown on subscribe in the detail,
 * docking, config and IM methods and hidden on every response and error path there.
 */
package com.pelvatec.presenter.proprietary;

import com.pelvatec.activity.proprietary.DealerCarDetailActivity;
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

public class DealerCarDetailActivityPresenter extends BasePresenter<DealerCarDetailActivity> {

    /**
     * Loads one dealer car's detail by id and passes the whole result to successDetail. Any other
     * code toasts the server message through ToastUtil with a second argument of 0.
     */
    public void selfcar_detail(String carId) {
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .dealer_car_detail(carId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null)
                        getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // equals is called on the returned code, so that code has to be non-null
                        // for this comparison.
                        if (bean.getError_no().equals("200")) {
                            getContext().successDetail(bean.getResult());
                        } else {
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }
                }, (Throwable throwable) -> {
                    if (getContext() != null) {
                        AppUtil.showException(throwable);
                        getContext().hideLoadingDialog();
                    }
                });
    }

    /**
     * 获取分享配置
     *
     * @param businessId    业务id
     * @param businessType  业务类型
     */
    public void server_shareconfig(String businessId, String businessType) {
        // Fetches share settings for a business id and type without a loading dialog. Errors and
        // non-200 codes are dropped silently.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .server_shareconfig(businessId, businessType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no() == 200) {
                            // Reads the need_share flag and passes it to successShareConfig
                            // together with the whole share object, so the view gets title, image,
                            // description and URL from that object.
                            boolean need_share = bean.getResult().getShare().isNeed_share();
                            String title = StringUtil.getString(bean.getResult().getShare().getTitle());
                            String image_url = StringUtil.getString(bean.getResult().getShare().getImage_url());
                            String describe = StringUtil.getString(bean.getResult().getShare().getDescribe());
                            String url = StringUtil.getString(bean.getResult().getShare().getUrl());
                            getContext().successShareConfig(need_share,bean.getResult().getShare());
                        }
                    }
                }, (Throwable throwable) -> {
                });
    }

    /**
     * 一手车对接
     */
    public void dealercar_docking(String carId) {
        // Requests docking for a car. On 200 it shows a fixed success toast and then calls
        // successDock so the view can update.
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .dealercar_docking(carId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null)
                        getContext().showLoadingDialog();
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
                }, (Throwable throwable) -> {
                    if (getContext() != null) {
                        AppUtil.showException(throwable);
                        getContext().hideLoadingDialog();
                    }
                });
    }

    /**
     * 获取配置数据
     */
    public void businessType(String businessType) {
        // Loads config data for a business type. Unlike the other methods, both a non-200 reply
        // and a network error end in refreshData on the view, so the screen is refreshed whatever
        // happens.
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(businessType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null)
                        getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // Putting the literal first means a null error code falls to the else
                        // branch instead of throwing.
                        if ("200".equals(bean.getError_no())) {
                            getContext().getConfigSuccess(bean.getResult());
                        }else {
                            getContext().refreshData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The dialog is hidden before refreshData, the same order as the
                            // response path.
                            getContext().refreshData();
                        }
                    }
                });
    }

    /**
     * Looks up the IM alias for a business id. A 200 reply passes the alias, converted through
     * StringUtil.getString, to successAlias, and any other code toasts the server message.
     */
    public void getIm_info(String businessId){
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .getIm_info(businessId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null)
                        getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            String imAlias = StringUtil.getString(bean.getResult().getIm_alias());
                            getContext().successAlias(imAlias);
                        }  else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Here the dialog is hidden before the exception is reported, the
                            // reverse of selfcar_detail's order.
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Sends the contract request for a source id. Both the response and error consumers are empty,
     * so the view receives nothing either way.
     */
    public void carshopcarsource_contract(String sourceId){
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .carshopcarsource_contract(sourceId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Stays null until buildHttpClient assigns it.
     */
    OkHttpClient client;
    /**
     * Builds an OkHttp client with default-store TLS, a pass-through interceptor and 4000 ms
     * connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Proceeds with the original request untouched.
                return chain.proceed(chain.request());
            }
        });

        client = builder.connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    // TLS with the platform's default trust store
    private static void encrypt(OkHttpClient.Builder builder) {
        // A failure in any of the three caught exceptions is only printed, leaving the builder's
        // default TLS in place.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager from the default-store factory is cast to X509TrustManager
            // for OkHttp's sslSocketFactory overload.
            X509TrustManager defaultTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { defaultTrustManager},
                    new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), defaultTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }



}
