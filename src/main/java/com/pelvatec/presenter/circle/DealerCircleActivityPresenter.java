/*
 * Serves DealerCircleActivity with two independent requests: the count of unread circle notices
 * for a badge, and a set of business options fetched by key from the big-data query service. Each
 * builds its Retrofit service through HttpUtil, applies CustomTransformer and calls the view only
 * while getContext() is non-null. The option request shows a loading dialog for its whole
 * duration, while the notice count runs silently. The private OkHttpClient builder works the same
 * way as in the other presenters.
 */
package com.pelvatec.presenter.circle;

import com.pelvatec.activity.circle.DealerCircleActivity;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DealerCircleActivityPresenter extends BasePresenter<DealerCircleActivity> {

    /**
     * Fetches the notice total in the background. No dialog is shown, and no refresh state is
     * touched.
     */
    public void circle_comment_num() {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_comment_num()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // Only a 200 response updates the notice count. Any other code is ignored
                        // without a toast, so the previous count stays on screen.
                        if (bean.getError_no() == 200) {
                            int total = bean.getResult().getTotal();
                            getContext().successNotice(total);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                        }
                    }
                });
    }


    /**
     * key selects which option set to request. The whole response bean goes to successList rather
     * than an extracted list.
     */
    public void fetchOptionData(String key) {
        HttpUtil.getInstance().createService(IBigDataQueryApiService.class).
                getBusinessOption(key)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opens on subscription. It closes in both the success and error
                    // callbacks, so it closes whether the call succeeds or fails.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            getContext().successList(bean);
                        } else {
                            // Failure codes only toast the server message; the view gets no
                            // failure callback.
                            ToastUtil.showToast(bean.getError_msg(), 0);
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }


    /**
     * Holds the client built by buildHttpClient. It stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Applies TLS before adding the pass-through interceptor and the 4000 ms connect, read and
     * write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }

        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout(4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * If getting or initialising TLS throws, the exception is printed and the builder keeps its
     * default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers use the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

    }
}
