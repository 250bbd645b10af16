/*
 * Loads pages of car listings for the dealer car fragment from two endpoints. lookcar_list sends
 * the fragment's search filters to dealer_car_list, and user_subscribe_subscribe_list queries its
 * endpoint with channel "1". Both build a string map of query parameters and can show a loading
 * dialog. Both hand the page to successList together with the caller's isRefresh flag, using an
 * empty list when the server returns none, while a non-200 code or a thrown error calls
 * refreshFail. buildHttpClient and encrypt assemble an OkHttpClient into client with the platform
 * trust store and 4-second timeouts.
 */
package com.pelvatec.presenter.xunche;

import com.pelvatec.fragment.xunche.DealerCarFrag;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.proUtil.BigDecimalUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Every view call goes to DealerCarFrag through getContext(), each one after a null check,
 * including the ones in the subscribe hooks.
 */
public class DealerCarFragPresenter extends BasePresenter<DealerCarFrag> {
    /**
     * Null until buildHttpClient sets it.
     */
    OkHttpClient client;

    /**
     * Queries the dealer car list with the filters in bean. isShow only controls whether the
     * loading dialog opens; hideLoadingDialog runs on every outcome that finds a view. isRefresh
     * is not read here and is passed back unchanged through successList.
     */
    public void lookcar_list(DealerCarListSendBean bean, boolean isRefresh, boolean isShow) {
        String guide_price_min = StringUtil.getString(bean.getGuide_price_min());
        String guide_price_max = StringUtil.getString(bean.getGuide_price_max());
        // The minimum and maximum prices are converted separately. An empty entry sends an empty
        // parameter, and anything else is multiplied by 10000 with BigDecimalUtil.mul; for
        // example, an entry of 12.5 becomes 125000 in value.
        if (guide_price_min.isEmpty()) {
            bean.setGuide_price_minStr("");
        } else {
            // The scaled value is written back into the bean's guide_price_minStr field, so this
            // call changes the caller's bean, while guide_price_min stays as entered.
            bean.setGuide_price_minStr(BigDecimalUtil.mul(guide_price_min, "10000"));
        }
        if (guide_price_max.isEmpty()) {
            bean.setGuide_price_maxStr("");
        } else {
            bean.setGuide_price_maxStr(BigDecimalUtil.mul(guide_price_max, "10000"));
        }

        // Every filter key is put into the map unconditionally, so the request carries the full
        // parameter set even when most filters are empty.
        Map<String, String> map = new HashMap<>();
        // page and size are turned into strings by appending an empty string.
        map.put("page", bean.getPage() + "");
        map.put("size", bean.getSize() + "");
        map.put("car_brand_id", StringUtil.getString(bean.getCar_brand_id()));
        map.put("province_code", StringUtil.getString(bean.getProvince_code()));
        map.put("city_code", StringUtil.getString(bean.getCity_code()));
        map.put("keyword", StringUtil.getString(bean.getKeyword()));
        // The price parameters come from the scaled Str fields set above, not from the raw
        // entries.
        map.put("guide_price_min", StringUtil.getString(bean.getGuide_price_minStr()));
        map.put("guide_price_max", StringUtil.getString(bean.getGuide_price_maxStr()));
        map.put("emission", StringUtil.getString(bean.getEmission()));
        map.put("car_type", StringUtil.getString(bean.getCar_type()));
        map.put("is_delicate_car", StringUtil.getString(bean.getIs_delicate_car()));
        map.put("car_series_id", StringUtil.getString(bean.getCar_series_id()));

        HttpUtil
                .getInstance()
                .createService(IXuncheApiService.class)
                .dealer_car_list(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null&&isShow){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean1 -> {
                            if (getContext() != null) {
                                // The dialog is hidden before the code check, so it closes both on
                                // success and when the server rejects the request.
                                getContext().hideLoadingDialog();
                                // error_no is compared with the number 200 in this class.
                                if (bean1.getError_no() == 200) {
                                    List<ReleaseCarSendBean> s = bean1.getResult().getList();

                                    // A missing list is replaced with an empty ArrayList, so
                                    // successList never receives null from this path.
                                    if (s != null) {
                                        getContext().successList(s,isRefresh);
                                    } else {
                                        getContext().successList(new ArrayList<>(),isRefresh);
                                    }

                                } else {
                                    // On a rejected request, refreshFail runs before the toast;
                                    // the error handler below calls it too.
                                    getContext().refreshFail();
                                    ToastUtil.showToast(bean1.getError_msg(), 0);
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    getContext().refreshFail();
                                    AppUtil.showException(e);
                                    getContext().hideLoadingDialog();
                                }
                            }
                        });
    }

    /**
     * Requests the subscription list with only page, size and a fixed channel of "1", so the
     * search filters in bean are not sent. Dialog handling, the empty-list fallback and failure
     * handling match lookcar_list, and isRefresh is passed back unchanged.
     */
    public void user_subscribe_subscribe_list(DealerCarListSendBean bean, boolean isRefresh, boolean isShow) {


        Map<String, String> map = new HashMap<>();
        map.put("page", bean.getPage() + "");
        map.put("size", bean.getSize() + "");
        map.put("channel", "1");

        HttpUtil
                .getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_subscribe_list(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null&&isShow) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean1 -> {
                            if (getContext() != null) {
                                getContext().hideLoadingDialog();
                                if (bean1.getError_no() == 200) {

                                    List<ReleaseCarSendBean> s = bean1.getResult().getList();

                                    if (s != null) {
                                        getContext().successList(s,isRefresh);
                                    } else {
                                        getContext().successList(new ArrayList<>(),isRefresh);
                                    }

                                } else {
                                    getContext().refreshFail();
                                    ToastUtil.showToast(bean1.getError_msg(), 0);
                                }
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if (getContext() != null) {
                                    // As in lookcar_list, refreshFail runs before the exception is
                                    // shown, and the dialog is closed last.
                                    getContext().refreshFail();
                                    AppUtil.showException(e);
                                    getContext().hideLoadingDialog();
                                }
                            }
                        });
    }

    /**
     * Builds the TLS socket factory into a new builder through encrypt and adds an interceptor
     * that forwards requests unchanged. It then applies 4000 ms connect, read and write timeouts
     * and keeps the result in client.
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
     * Builds a TLS context that trusts what the platform's default trust manager trusts and sets
     * its socket factory on the builder. Each checked exception is only printed, which leaves the
     * builder with OkHttp's default TLS setup, because sslSocketFactory is the last statement in
     * the try.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Use the platform's default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The first manager from the default factory is cast to X509TrustManager and reused
            // both for the context and for OkHttp.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());

            // OkHttp needs the trust manager that matches the socket factory, which is why xtm is
            // passed here as well as to the context.
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
