/*
 * Fetches one page of a car list for IndexJXCYFrag from the dealer_car_list endpoint, with
 * is_delicate_car fixed to "2". lookcar_list first writes scaled guide-price strings back into the
 * DealerCarListSendBean, then sends those values along with the other filters. The returned
 * ReleaseCarSendBean rows go to successList. No loading dialog is used, and a non-200 reply or a
 * thrown error leads to no call on the view.
 */
package com.pelvatec.presenter.xunche;

import com.pelvatec.fragment.xunche.IndexJXCYFrag;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.proUtil.BigDecimalUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class IndexJXCYFragPresenter extends BasePresenter<IndexJXCYFrag> {
    OkHttpClient client;

    /**
     * Modifies the caller's bean: guide_price_minStr and guide_price_maxStr are overwritten on
     * every call, so they follow the current min and max fields.
     */
    public void lookcar_list(DealerCarListSendBean bean, boolean isRefresh) {
        String guide_price_min = StringUtil.getString(bean.getGuide_price_min());
        String guide_price_max = StringUtil.getString(bean.getGuide_price_max());
        // An empty bound is kept as "" and never passed to BigDecimalUtil.mul, so an unset price
        // reaches the server as an empty value.
        if (guide_price_min.isEmpty()) {
            bean.setGuide_price_minStr("");
        } else {
            // The entered price string and "10000" are passed to BigDecimalUtil.mul, and the
            // result is stored as the value later sent for guide_price_min.
            bean.setGuide_price_minStr(BigDecimalUtil.mul(guide_price_min, "10000"));
        }
        if (guide_price_max.isEmpty()) {
            bean.setGuide_price_maxStr("");
        } else {
            bean.setGuide_price_maxStr(BigDecimalUtil.mul(guide_price_max, "10000"));
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", bean.getPage() + "");
        map.put("size", bean.getSize() + "");
        map.put("car_brand_id", StringUtil.getString(bean.getCar_brand_id()));
        map.put("province_code", StringUtil.getString(bean.getProvince_code()));
        map.put("city_code", StringUtil.getString(bean.getCity_code()));
        map.put("keyword", StringUtil.getString(bean.getKeyword()));
        // The Str variants are sent here, not the raw values read at the top, so the setters above
        // must run before the map is built.
        map.put("guide_price_min", StringUtil.getString(bean.getGuide_price_minStr()));
        map.put("guide_price_max", StringUtil.getString(bean.getGuide_price_maxStr()));
        map.put("emission", StringUtil.getString(bean.getEmission()));
        map.put("car_type", StringUtil.getString(bean.getCar_type()));
        map.put("is_delicate_car", "2");
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .dealer_car_list(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean1 -> {
                    if (getContext() != null) {
                        // Only a 200 reply reaches the view. A null list becomes an empty one, so
                        // successList is still called with isRefresh.
                        if (bean1.getError_no() == 200) {
                            List<ReleaseCarSendBean> list = bean1.getResult().getList();
                            if (list != null) {
                                getContext().successList(list, isRefresh);
                            } else {
                                getContext().successList(new ArrayList<>(), isRefresh);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Passing an error consumer, even an empty one, keeps a failed request from
                    // reaching RxJava's global error handler as an unhandled error.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }


    /**
     * 创建httpclient
     */
    private void buildHttpClient() {
        // Builds the client with a TLS socket factory set first, then a pass-through interceptor
        // and 4-second connect, read and write timeouts.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        encrypt(builder);

        // The interceptor forwards each request through chain.proceed and returns the response as
        // it is.
        client = builder.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);
                        return response;
                    }
                })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Installs the socket factory of a new TLS SSLContext. If either checked exception is thrown,
     * the trace is printed and the builder is left unchanged.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");

            // null trust managers: the platform's default certificate checks apply
            sslContext.init(null, null, new SecureRandom());

            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
