/*
 * Presenter for BaoxianQueryActivity that runs three server requests and reports each outcome back
 * to the attached activity: a service price lookup, a detail lookup by order_id and key, and a vin
 * check. Each request gets an API proxy from HttpUtil and applies CustomTransformer. It shows the
 * activity's loading dialog on subscribe, then hides it and either calls a success method or shows
 * a toast or the exception. Every callback first checks getContext() for null, so nothing touches
 * the activity while no view is returned. A private builder can also assemble an OkHttpClient with
 * the platform's default TLS trust and 4-second timeouts, stored in the client field.
 */
package com.pelvatec.presenter.query;

import com.google.gson.Gson;
import com.pelvatec.activity.identifyVin.BaoxianQueryActivity;
import com.pelvatec.javabean.query.WeibaoQueryDetailBean;
import com.pelvatec.javabean.receive.PriceInfoBean;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMemberService;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.network.api.ICommomApiService;

import io.reactivex.disposables.Disposable;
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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BaoxianQueryActivityPresenter extends BasePresenter<BaoxianQueryActivity> {
    /**
     * Set only by buildHttpClient and null until it runs; the request methods below go through
     * HttpUtil's service instead of reading this field.
     */
    OkHttpClient client;

    /**
     * 获取服务价格
     * @param bean
     */
    public void common_service_price(PriceQuerySendBean bean) {
        // The whole bean is serialized by Gson and sent as the JSON request body; the media type
        // declares UTF-8 so the server decodes non-ASCII fields correctly.
        String s = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        // The transformer is composed before doOnSubscribe and subscribe, so the loading hook and
        // both consumers see the stream as CustomTransformer leaves it.
        HttpUtil.getInstance().createService(ICommomApiService.class)
                .common_service_price(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when subscribe is called, before any response, so the dialog appears as
                    // soon as the request starts.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<PriceInfoBean>>() {
                    // The dialog is hidden before the status check so it closes on both branches;
                    // error_no is a string here, so only the exact text "200" counts as success,
                    // and for example "500" shows error_msg as a toast without calling
                    // successPrice.
                    @Override
                    public void accept(BaseBean<PriceInfoBean> response) throws Exception {
                        if (getContext()!=null){
                            getContext().hideLoadingDialog();
                            if (response.getError_no().equals("200")){
                                // Both prices pass through StringUtil.getString before the view
                                // receives them as a pair.
                                String vip_price = StringUtil.getString(response.getResult().getVip_price());
                                String un_vip_price = StringUtil.getString(response.getResult().getUn_vip_price());
                                getContext().successPrice(vip_price,un_vip_price);
                            }else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing failures arrive here, and under RxJava's lambda observer
                    // so does an exception thrown inside the success consumer; the exception is
                    // shown first, then the dialog is closed.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext()!=null){
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 查询详情
     * @param order_id
     */
    public void weibao_query_detail(String order_id,String key) {
        // order_id and key go to the service unchanged; this method adds no paging or body.
        HttpUtil.getInstance().createService(IMemberService.class)
                .weibao_query_detail(order_id,key)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            if(getContext()!=null){
                                getContext().showLoadingDialog();
                            }
                    }
                })
                .subscribe(new Consumer<WeibaoQueryDetailBean>() {
                    @Override
                    public void accept(WeibaoQueryDetailBean weiBaoDetailBeanBaseBean) throws Exception {
                        if(getContext()!=null){
                            getContext().hideLoadingDialog();
                            // This bean's error_no is compared as a number, unlike the string
                            // check in the other two requests; when the code is 200 but
                            // getResult() is null, only the dialog closes, and neither
                            // successDetail nor a toast follows.
                            if (weiBaoDetailBeanBaseBean.getError_no() == 200){
                                if (weiBaoDetailBeanBaseBean.getResult() != null){
                                    // The result's data field is handed to the view as the url
                                    // argument of successDetail.
                                    String url = StringUtil.getString(weiBaoDetailBeanBaseBean.getResult().getData());
                                     getContext().successDetail(url);
                                }
                            } else {
                                MyToastUtil.showToast(weiBaoDetailBeanBaseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(getContext()!=null){
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 识别vin
     * @param vin
     */
    public void vin_check(final String vin) {
        // vin is final so the success consumer can return the same value to successVin; the
        // response body is read only for its status and message.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .vin_check(vin)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            if (getContext()!=null){
                                getContext().showLoadingDialog();
                            }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean response) throws Exception {
                        if (getContext()!=null){
                            getContext().hideLoadingDialog();
                            if (response.getError_no().equals("200")) {
                                getContext().successVin(vin);
                            }else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                            if (getContext()!=null){
                                AppUtil.showException(throwable);
                                getContext().hideLoadingDialog();
                            }
                    }
                });
    }

    /**
     * encrypt must configure the builder before build(), because build() fixes the socket factory;
     * connect, read and write each get a 4000 ms limit.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // The interceptor sends the request on unchanged and returns the response as received.
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                //chain.proceed() 实际上还是交给HTTP+IO操作
                Response response = chain.proceed(request);
                return response;
            }
        })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Passing a null KeyStore to init makes the factory use the platform's default trusted
     * certificates; the first trust manager it returns is used for both the SSLContext and
     * OkHttp's sslSocketFactory.
     */
    private static void encrypt(OkHttpClient.Builder builder){
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager x509mTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { x509mTrustManager }, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), x509mTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

    public void vinSubmit(String vin_content) {
    }
}
