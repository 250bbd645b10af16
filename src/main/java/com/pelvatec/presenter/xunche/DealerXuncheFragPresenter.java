/*
 * Loads pages of a car list for DealerXuncheFrag from two endpoints of IXuncheApiService and hands
 * the rows back to that fragment. Each public method builds a string map of query fields from a
 * DealerCarListSendBean and can show a loading dialog when the request is subscribed. It then
 * routes the reply: an error_no of 200 feeds successList together with the isRefresh flag, any
 * other code calls refreshFail and toasts the server message, and a thrown error calls refreshFail
 * and AppUtil.showException. The view is fetched through getContext() in every callback, and
 * nothing happens on the UI when it is null.
 */
package com.pelvatec.presenter.xunche;

import com.pelvatec.fragment.xunche.DealerXuncheFrag;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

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

public class DealerXuncheFragPresenter extends BasePresenter<DealerXuncheFrag> {
    /**
     * Set only by buildHttpClient; the request methods below build their services through
     * HttpUtil.getInstance().
     */
    OkHttpClient client;

    /**
     * Requests one page of the filtered list. isRefresh is passed unchanged to successList, and
     * showLoading only decides whether the dialog appears.
     */
    public void lookcar_list(DealerCarListSendBean bean, boolean isRefresh, boolean showLoading) {
        Map<String, String> map = new HashMap<String, String>();
        // page and size become strings by concatenation with "", so page 3 is sent as "3", because
        // the map holds only strings.
        map.put("page", bean.getPage() + "");
        map.put("size", bean.getSize() + "");
        // Each filter key is put into the map on every call, whether or not the bean field is set,
        // after passing through StringUtil.getString.
        map.put("car_brand_id", StringUtil.getString(bean.getCar_brand_id()));
        map.put("province_code", StringUtil.getString(bean.getProvince_code()));
        map.put("city_code", StringUtil.getString(bean.getCity_code()));
        map.put("keyword", StringUtil.getString(bean.getKeyword()));
        map.put("guide_price_min", StringUtil.getString(bean.getGuide_price_min()));
        map.put("guide_price_max", StringUtil.getString(bean.getGuide_price_max()));
        map.put("emission", StringUtil.getString(bean.getEmission()));
        map.put("car_type", StringUtil.getString(bean.getCar_type()));
        map.put("car_series_id", StringUtil.getString(bean.getCar_series_id()));

        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .lookcar_list(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // Runs at subscription, before any reply arrives. The dialog is skipped when
                    // showLoading is false or the view is null.
                    if (getContext() != null && showLoading) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean1 -> {
                    // With a null view the reply is dropped with no UI call at all, including no
                    // hideLoadingDialog.
                    if (getContext() != null) {
                        // Hiding first closes the dialog in both the 200 branch and the error-code
                        // branch below.
                        getContext().hideLoadingDialog();
                        // Success is judged by error_no in the body: a reply that arrives without
                        // a transport error but carries another code goes to the else branch, not
                        // to the Throwable consumer.
                        if (bean1.getError_no() == 200) {
                            List<XuncheListBean.ResultBean.ListBean> list = bean1.getResult().getList();
                            if (list != null) {
                                getContext().successList(list, isRefresh);
                            } else {
                                // A null list is replaced with an empty one, so the fragment
                                // always receives a list. An empty page still counts as success,
                                // and refreshFail is not called for it.
                                getContext().successList(new ArrayList<>(), isRefresh);
                            }
                        } else {
                            // On a non-200 code the fragment is told through refreshFail, and the
                            // server's error_msg is shown as a toast.
                            getContext().refreshFail();
                            ToastUtil.showToast(bean1.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Handles errors thrown by the stream. The dialog is hidden here as well,
                        // because the success consumer does not run in this case.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Uses the same reply handling as lookcar_list but calls user_subscribe_subscribe_list_xunche.
     * Only page, size and a fixed channel of "2" are sent, and the bean's filter fields are
     * ignored.
     */
    public void user_subscribe_subscribe_list_xunche(DealerCarListSendBean bean, boolean isRefresh, boolean showLoading) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("page", bean.getPage() + "");
        map.put("size", bean.getSize() + "");
        map.put("channel", "2");
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .user_subscribe_subscribe_list_xunche(map)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null && showLoading) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean1 -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean1.getError_no() == 200) {
                            List<XuncheListBean.ResultBean.ListBean> list = bean1.getResult().getList();
                            if (list != null) {
                                getContext().successList(list, isRefresh);
                            } else {
                                getContext().successList(new ArrayList<>(), isRefresh);
                            }
                        } else {
                            getContext().refreshFail();
                            ToastUtil.showToast(bean1.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * 创建httpclient
     */
    private void buildHttpClient() {
        // encrypt runs first, so the TLS socket factory is set on the builder before the
        // interceptor and the three 4 * 1000 ms (4 second) timeouts are added.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        encrypt(builder);

        // The interceptor returns the result of chain.proceed and changes neither the request nor
        // the response.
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
     * Creates a fresh TLS SSLContext and sets its socket factory on the given builder. If
     * getInstance or init throws, the stack trace is printed and the builder keeps whatever socket
     * factory it had.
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
