/*
 * Presenter for WeiBaoQueryActivity that runs three requests: a detail lookup by order_id and key,
 * a service price lookup from a PriceQuerySendBean, and a vin check. Each request obtains an API
 * proxy from HttpUtil, composes CustomTransformer, and opens the activity's loading dialog when
 * subscribed. On success it closes the dialog, then calls successDetail, successPrice or
 * successVin, or shows the server's error message as a toast. Failures show the exception through
 * AppUtil and close the dialog. All callbacks skip the activity when getContext() returns null. A
 * private method can build an OkHttpClient with default TLS trust and 4-second timeouts into the
 * client field.
 */
package com.pelvatec.presenter.query;

import com.google.gson.Gson;
import com.pelvatec.activity.identifyVin.WeiBaoQueryActivity;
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

public class WeiBaoQueryActivityPresenter extends BasePresenter<WeiBaoQueryActivity> {
    /**
     * Only buildHttpClient assigns this field; the requests in this class use the client behind
     * HttpUtil rather than this one.
     */
    OkHttpClient client;

    /**
     * 查询维保详情
     * @param order_id
     */
    public void weibao_query_detail(String order_id,String key) {
        // The two strings are passed straight to the member service call with no checking here.
        HttpUtil.getInstance().createService(IMemberService.class)
                .weibao_query_detail(order_id,key)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                            // Runs as the subscription starts, so the dialog shows before the
                            // response can arrive.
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
                            // Success here means the numeric error_no equals 200; if that holds
                            // but getResult() is null, the dialog closes and the view hears
                            // nothing more.
                            if (weiBaoDetailBeanBaseBean.getError_no() == 200){
                                if (weiBaoDetailBeanBaseBean.getResult() != null){
                                    // The result's data value goes to the view as its url.
                                    String url = StringUtil.getString(weiBaoDetailBeanBaseBean.getResult().getData());
                                     getContext().successDetail(url);
                                }
                            } else {
                                    // Any non-200 code shows the server's error_msg as a toast,
                                    // and successDetail is not called.
                                    MyToastUtil.showToast(weiBaoDetailBeanBaseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Exceptions from the request, and those thrown in the success consumer,
                        // end here; the dialog is closed after the exception is shown.
                        if(getContext()!=null){
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    public void common_service_price(PriceQuerySendBean bean) {
        // The bean is serialized by Gson into a JSON body sent with UTF-8 content type.
        String s = new Gson().toJson(bean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        HttpUtil.getInstance().createService(ICommomApiService.class)
                .common_service_price(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean<PriceInfoBean>>() {
                    @Override
                    public void accept(BaseBean<PriceInfoBean> response) throws Exception {
                        if (getContext()!=null){
                            getContext().hideLoadingDialog();
                            // Here error_no is a string, so success needs the exact text "200";
                            // the vip and non-vip prices are then read from the result and passed
                            // to the view together.
                            if (response.getError_no().equals("200")){
                                String vip_price = StringUtil.getString(response.getResult().getVip_price());
                                String un_vip_price = StringUtil.getString(response.getResult().getUn_vip_price());
                                getContext().successPrice(vip_price,un_vip_price);
                            }else {
                                MyToastUtil.showToast(response.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failure: show the exception, then close the dialog
                        // opened on subscribe.
                        if (getContext()!=null){
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 校验vin
     * @param vin
     */
    public void vin_check(final String vin) {
        // vin is declared final so the success consumer can hand the same value back to
        // successVin.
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
                            // Only the status is read from this response; "200" confirms the vin,
                            // and any other value shows error_msg instead.
                            if (response.getError_no().equals("200")){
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
     * Order matters: encrypt sets the TLS factory on the builder before build(); each of the three
     * timeouts is 4000 ms.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // This interceptor forwards each request untouched and returns the response without
        // change.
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

    private static void encrypt(OkHttpClient.Builder builder){
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            // The first trust manager from the factory serves both the SSLContext and OkHttp's
            // certificate checks.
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
