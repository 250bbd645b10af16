/*
 * Loads the coupon list for NotUseFrag and reports either a list or a failure to the fragment. The
 * request goes through HttpUtil and CustomTransformer. On code 200, the list is handed over with
 * the caller's isRefresh flag. On a non-200 code or an error, refreshFail is called so the
 * fragment learns the load failed. The class also carries a private OkHttpClient setup with
 * default TLS trust, a pass-through interceptor and four-second timeouts.
 */
package com.pelvatec.presenter;

import android.widget.Toast;

import com.pelvatec.fragment.coupons.NotUseFrag;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LCouponsApiService;
import com.pelvatec.network.base.BasePresenter;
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
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NotUseFragPresenter extends BasePresenter<NotUseFrag> {

    /**
     * Assigned only by buildHttpClient.
     */
    OkHttpClient client;

    /*
     * 获取领券中心列表
     * */
    public void waitClaimList(int type, String motionId, final boolean isRefresh) {
        // type is sent as text, so type 2 becomes "2". The remaining arguments are the same fixed
        // values on every call.
        HttpUtil.getInstance()
                .createService(LCouponsApiService.class)
                .couponsList(type + "", "10", "1", "0", null)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {}).subscribe(bean -> {
            if (getContext() != null) {
                if (bean.getError_no() == 200) {
                    List<CouponsListBean.ResultBean.ListBean> list = bean.getResult().getList();
                    // A missing list becomes an empty ArrayList, so successList never receives
                    // null, and isRefresh still reaches the fragment.
                    if (list != null) {
                        getContext().successList(list, isRefresh);
                    } else {
                        getContext().successList(new ArrayList<>(), isRefresh);
                    }
                } else {
                    // A non-200 code is treated as a failure: the fragment is told through
                    // refreshFail and the server message is toasted.
                    getContext().refreshFail();
                    ToastUtil.showToast(bean.getError_msg(), Toast.LENGTH_SHORT);
                }
            }
        }, e -> {
            if (getContext() != null) {
                // Errors show the exception and also call refreshFail, matching the non-200 path.
                AppUtil.showException(e);
                getContext().refreshFail();
            }
        });
    }


    private void buildHttpClient() {
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        // 配置https证书校验
        encrypt(mBuilder);
        // 设置拦截器
        client = mBuilder.addInterceptor(new Interceptor() {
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

    private static void encrypt(OkHttpClient.Builder mBuilder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore means the system's default trusted certificates are used.
            trustManagerFactory.init((KeyStore) null);
            SSLContext sslContext;
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            mBuilder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

}
