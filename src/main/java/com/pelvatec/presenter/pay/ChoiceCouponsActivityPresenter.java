/*
 * Loads pages of coupons for ChoiceCouponsActivity, filtered by a list of service ids. The view
 * receives them through successList with a loadMore flag, or through refreshFail on an error code
 * or a failure. No loading dialog is shown. The class also contains the shared OkHttp client
 * builder with 4-second timeouts and TLS setup.
 */
package com.pelvatec.presenter.pay;

import android.widget.Toast;

import com.pelvatec.activity.coupons.ChoiceCouponsActivity;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LCouponsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ChoiceCouponsActivityPresenter extends BasePresenter<ChoiceCouponsActivity> {
    OkHttpClient client;

    /**
     * Sends the page number as a string and a page size of "10". It also sends the fixed values
     * "1" and "0" and the serviceIdList as given.
     */
    public void getList(int page, String type, final boolean loadMore, ArrayList<String> serviceIdList) {
        HttpUtil.getInstance().createService(LCouponsApiService.class)
                .couponsList("" + page, "10", "1","0",serviceIdList )
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<CouponsListBean>() {
                    @Override
                    public void accept(final CouponsListBean bean) throws Exception {
                        if (getContext() != null) {
                            if (bean.getError_no() == 200) {
                                List<CouponsListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                // A null list becomes an empty ArrayList, so successList is always
                                // called on a 200 response. This lets the view finish its load
                                // even with no coupons.
                                if (list != null) {
                                    getContext().successList(list, loadMore);
                                } else {
                                    getContext().successList(new ArrayList<>(), loadMore);

                                }
                            } else {
                                // The view's refresh is ended first, and then error_msg is shown
                                // as a short toast.
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), Toast.LENGTH_SHORT);
                            }

                        }
                    }
                }, throwable -> {
                            // Failures end the refresh the same way as error codes, after the
                            // exception is reported.
                            if (getContext() != null) {
                                AppUtil.showException(throwable);
                                getContext().refreshFail();
                            }
                        }
                );
    }

    /**
     * Assigns client an OkHttpClient that uses encrypt's socket factory, a pass-through
     * interceptor and 4000 ms connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);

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
     * If the TLS context cannot be built, the stack trace is printed and the builder keeps
     * OkHttp's default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder httpClientBuild) {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate validation applies
            sslContext.init(null, null, new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory =
                    sslContext.getSocketFactory();
            httpClientBuild.sslSocketFactory(sslSocketFactory);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
