/*
 * Loads and submits data for the car-release screen. Each public method gets a service from
 * HttpUtil, runs the call through CustomTransformer and subscribes with one success consumer and
 * one error consumer. Most calls show the screen's loading dialog on subscribe and hide it in both
 * outcomes; businessType and getArea show no dialog and ignore errors. A status of 200 sends the
 * payload to a matching callback on ReleaseCarActivity, and any other status toasts the server
 * message. When getContext() returns null, all UI work is skipped; a private helper builds an
 * OkHttpClient with system-default TLS trust and 4-second timeouts into the client field.
 */
package com.pelvatec.presenter.xunche;

import com.google.gson.Gson;
import com.pelvatec.activity.proprietary.ReleaseCarActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.GeRenRenzhengDetailBean;
import com.pelvatec.javabean.receive.xunche.PaiFangBiaozhunBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IRezhengApiService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.annotations.NonNull;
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
import okhttp3.RequestBody;

public class ReleaseCarActivityPresenter extends BasePresenter<ReleaseCarActivity> {

    /**
     * Requests the business-type config for typeId and passes its result to getConfigSuccess. The
     * status is compared with "200".equals, so a null error_no skips the callback instead of
     * throwing. Any other status, and any error, leaves the screen unchanged.
     */
    public void businessType(String typeId){
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .businessType(typeId)
                .compose(new CustomTransformer<BusinessTypeBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BusinessTypeBean>() {
                    @Override
                    public void accept(BusinessTypeBean businessTypeBean) throws Exception {
                        if (getContext() != null) {
                            if("200".equals(businessTypeBean.getError_no())){
                                getContext().getConfigSuccess(businessTypeBean.getResult());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors are dropped here; no dialog was shown on subscribe, so there is
                    // nothing to hide.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Loads one dealer car by id through dealer_car_detail and hands its result to successDetail.
     * The dialog shown on subscribe is hidden on both paths. A non-200 status shows the server's
     * message through ToastUtil with argument 0, not MyToastUtil as elsewhere.
     */
    public void selfcar_detail(String id){
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .dealer_car_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(carDetailBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // error_no is dereferenced before comparing, so a null status throws
                        // inside this consumer, and RxJava sends that exception to the error
                        // consumer below, which still hides the dialog.
                        if(carDetailBean.getError_no().equals("200")){
                            getContext().successDetail(carDetailBean.getResult());
                        }else{
                            ToastUtil.showToast(carDetailBean.getError_msg(), 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches the region data with the fixed type "area". Unlike the other calls, the reply is a
     * ResponseResult: success is the int field code equal to 200, and the message is in msg.
     */
    public void getArea(){
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<ResponseResult>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult bean) throws Exception {
                        if (getContext() != null) {
                            if(bean.code == 200){
                                // bean.data is serialised back to JSON with Gson, so
                                // getAreaSuccess receives a string rather than the object Gson
                                // built for data.
                                Gson gson = new Gson();
                                String locationJson = gson.toJson(bean.data);

                                getContext().getAreaSuccess(locationJson);
                            }else{
                                MyToastUtil.showToast(bean.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Reads the authentication info from user_authenticate_info and passes company name, personal
     * name and mobile to successCarshopDetail. If the status is 200 but result is null, no
     * callback fires; the dialog is still hidden.
     */
    public void carshopDetail(){
        HttpUtil.getInstance().createService(HomeApiService.class)
                .user_authenticate_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(authBean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (authBean.getError_no().equals("200")) {
                            if(authBean.getResult() != null){
                                // All three values go through StringUtil.getString, so the screen
                                // receives each of them processed the same way.
                                String carshopName = StringUtil.getString(authBean.getResult().getCompany_name());
                                String name = StringUtil.getString(authBean.getResult().getName());
                                String mobile = StringUtil.getString(authBean.getResult().getMobile());
                                getContext().successCarshopDetail(carshopName, name, mobile);
                            }
                        } else {
                            MyToastUtil.showToast(authBean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches the personal verification detail and passes only the name to successGeren. The
     * status is compared numerically with == 200, so this bean exposes error_no as a number,
     * unlike the string comparisons in the other methods.
     */
    public void gerenRenzhengDetail(){
        HttpUtil.getInstance()
                .createService(IRezhengApiService.class)
                .gerenRenzhengDetail()
                .compose(new CustomTransformer<GeRenRenzhengDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<GeRenRenzhengDetailBean>() {
                    @Override
                    public void accept(@NonNull GeRenRenzhengDetailBean geRenRenzhengDetailBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (geRenRenzhengDetailBean.getError_no() == 200) {
                                // getResult() is used without a null check. A 200 reply with no
                                // result throws here, and the error consumer then shows the
                                // exception and hides the dialog.
                                String name = StringUtil.getString(geRenRenzhengDetailBean.getResult().getName());
                                getContext().successGeren(name);
                            } else {
                                MyToastUtil.showToast(geRenRenzhengDetailBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Serialises the whole ReleaseCarSendBean with Gson and posts it as a UTF-8 JSON body to
     * dealer_car_send. On a 200 status, successUpload receives the same bean that was sent, not
     * data from the reply.
     */
    public void dealer_car_send(ReleaseCarSendBean bean){
        Gson gson = new Gson();
        String beanJson = gson.toJson(bean);
        // The two literals join to "application/json; charset=utf-8". Calling toString() on the
        // String returns it unchanged.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), beanJson.toString());
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .dealer_car_send(body)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (baseBean.getError_no().equals("200")) {
                                getContext().successUpload(bean);
                            } else {
                                MyToastUtil.showToast(baseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Builds the same JSON body and handles the result the same way as dealer_car_send; only the
     * endpoint differs. Both report success through successUpload, so that callback alone does not
     * tell which endpoint was used.
     */
    public void mycarshop_sourcesave(ReleaseCarSendBean bean){
        Gson gson = new Gson();
        String beanJson = gson.toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), beanJson.toString());
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .mycarshop_sourcesave(body)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (baseBean.getError_no().equals("200")) {
                                getContext().successUpload(bean);
                            } else {
                                MyToastUtil.showToast(baseBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Looks up the emission standard for carid. On a 200 status, it passes the result's
     * ycs_emission value, after StringUtil.getString, to successYcsEmission. A null result throws
     * and reaches the error consumer.
     */
    public void carlib_emission(String carid){
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .carlib_emission(carid)
                .compose(new CustomTransformer<PaiFangBiaozhunBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<PaiFangBiaozhunBean>() {
                    @Override
                    public void accept(@NonNull PaiFangBiaozhunBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                String emission = StringUtil.getString(bean.getResult().getYcs_emission());
                                getContext().successYcsEmission(emission);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Set only by buildHttpClient and null until that method runs. The request methods above get
     * their services from HttpUtil, not from this field.
     */
    OkHttpClient client ;
    // 构建okhttpclient
    private void buildHttpClient() {
        // encrypt runs first, so the TLS socket factory is on the builder before build(). The
        // timeouts that follow are each 4 * 1000 = 4000 ms, i.e. 4 seconds for connect, read and
        // write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // The interceptor passes the request through unchanged and returns the chain's response,
        // so it does not alter any call.
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request());
            }
        }).connectTimeout(4 * 1000, TimeUnit.MILLISECONDS).readTimeout(4 * 1000, TimeUnit.MILLISECONDS).writeTimeout(4 * 1000, TimeUnit.MILLISECONDS).build();

    }

    /**
     * Gives the builder an SSL socket factory whose trust comes from the platform's default trust
     * store. If one of the three caught exceptions occurs, the stack trace is printed and the
     * builder keeps its own default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {

        SSLContext sslContext;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default CA certificates.
            trustManagerFactory.init((KeyStore) null);
            // Only the first trust manager is used. The cast assumes it is an X509TrustManager; a
            // ClassCastException is not among the exceptions caught below.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered. A new SecureRandom
            // supplies randomness for the handshake.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());

        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
