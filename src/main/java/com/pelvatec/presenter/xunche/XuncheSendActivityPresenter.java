/*
 * Backs the look-for-car posting screen and delivers each result to the attached
 * XuncheSendActivity. It loads option lists, area data, an existing entry, the user's name and
 * mobile, and personal verification details, and it submits an entry to one of two endpoints. Each
 * public method creates a service through HttpUtil, applies CustomTransformer and subscribes with
 * a reply consumer and an error consumer. The option and area loads run without a dialog; the
 * other calls show the view's loading dialog on subscribe and close it in both consumers.
 * Consumers that touch the view skip that work when getContext() returns null. buildHttpClient and
 * encrypt separately assemble an OkHttpClient into the client field, using the platform trust
 * store.
 */
package com.pelvatec.presenter.xunche;

import com.google.gson.Gson;
import com.pelvatec.activity.xunche.XuncheSendActivity;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.XuncheSendBean;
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
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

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
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class XuncheSendActivityPresenter extends BasePresenter<XuncheSendActivity> {
    /**
     * Assigned by buildHttpClient; it is null before that method runs.
     */
    OkHttpClient client;

    /**
     * Loads option lists for the given field key. The code check is written as "200".equals(...),
     * so a null code counts as a non-200 reply rather than throwing. Non-200 replies and failures
     * produce no callback or message.
     */
    public void businessType(String field) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(field)
                .compose(new CustomTransformer<BaseBean<List<BusinessTypeBean.ResultBean>>>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseBean<List<BusinessTypeBean.ResultBean>>>() {
                    @Override
                    public void accept(BaseBean<List<BusinessTypeBean.ResultBean>> bean) throws Exception {
                        if (getContext() != null) {
                            if ("200".equals(bean.getError_no())) {
                                // These are four parallel lists. For each kind, the label list and
                                // the value list stay index-aligned, so position k in the labels
                                // matches position k in the values.
                                ArrayList<String> look_car_type_label = new ArrayList<>();
                                ArrayList<String> look_car_type_value = new ArrayList<>();
                                ArrayList<String> look_car_emission_label = new ArrayList<>();
                                ArrayList<String> look_car_emission_value = new ArrayList<>();
                                List<BusinessTypeBean.ResultBean> result = bean.getResult();
                                for (int i = 0; i < result.size(); i++) {
                                    // Each result entry is checked against both field names, and
                                    // entries with any other name are skipped. If a name appears
                                    // twice, its options are appended after the first set.
                                    // Example: look_car_type options (A,1),(B,2) give labels [A,
                                    // B] and values [1, 2].
                                    if (result.get(i).getField().equals("look_car_type")) {
                                        List<BusinessTypeBean.ResultBean.OptionsBean> options = result.get(i).getOptions();
                                        for (int j = 0; j < options.size(); j++) {
                                            String label = options.get(j).getLabel();
                                            String value = options.get(j).getValue();
                                            look_car_type_label.add(label);
                                            look_car_type_value.add(value);
                                        }
                                    }
                                    if (result.get(i).getField().equals("look_car_emission")) {
                                        List<BusinessTypeBean.ResultBean.OptionsBean> options = result.get(i).getOptions();
                                        for (int j = 0; j < options.size(); j++) {
                                            String label = options.get(j).getLabel();
                                            String value = options.get(j).getValue();
                                            look_car_emission_label.add(label);
                                            look_car_emission_value.add(value);
                                        }
                                    }
                                }
                                // This is called even when neither field was present; in that case
                                // all four lists reach the view empty.
                                getContext().successBusinessType(look_car_type_label, look_car_type_value, look_car_emission_label, look_car_emission_value);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Loads the entry with this id and passes its result to successDetail. Any code other than the
     * string "200" toasts the server message.
     */
    public void lookcar_detail(String id) {
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .lookcar_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opens as the subscription starts; both consumers below close it.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            getContext().successDetail(bean.getResult());
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Requests the "area" data from the common service. This reply type is ResponseResult, read
     * through its code, msg and data fields rather than getters, with code compared numerically to
     * 200.
     */
    public void getArea() {
        HttpUtil.getInstance().createService(ICommonApiService.class)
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
                            if (bean.code == 200) {
                                // data is serialized back to a JSON string with a new Gson, so the
                                // view receives text rather than an object.
                                String json = new Gson().toJson(bean.data);
                                getContext().getAreaSuccess(json);
                            } else {
                                MyToastUtil.showToast(bean.msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Only the exception display runs here, since no loading dialog was
                            // opened for this call.
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Serializes the whole bean with Gson and posts it to lookcar_send as a JSON body with media
     * type application/json; charset=utf-8. A string "200" code calls successUpload; anything else
     * toasts the server message.
     */
    public void xuncheSend(XuncheSendBean xuncheSendBean) {
        String json = new Gson().toJson(xuncheSendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .lookcar_send(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            getContext().successUpload();
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Builds the same JSON body as xuncheSend but posts it to mycarshop_seeksave. Both methods
     * report success through the same successUpload callback, so the view cannot tell them apart
     * by callback alone.
     */
    public void mycarshop_seeksave(XuncheSendBean xuncheSendBean) {
        String json = new Gson().toJson(xuncheSendBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        HttpUtil.getInstance().createService(IXuncheApiService.class)
                .mycarshop_seeksave(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            getContext().successUpload();
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Reads the user's authentication info from the home service. It passes name and mobile, each
     * run through StringUtil.getString, to successCarshopDetail. That callback runs only for a
     * "200" code with a non-null result; other codes and failures just close the dialog.
     */
    public void carshopDetail() {
        HttpUtil.getInstance().createService(HomeApiService.class)
                .user_authenticate_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            if (bean.getResult() != null) {
                                String name = StringUtil.getString(bean.getResult().getName());
                                String mobile = StringUtil.getString(bean.getResult().getMobile());
                                getContext().successCarshopDetail(name, mobile);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Fetches personal verification details; this bean's code is numeric and compared with == 200,
     * and only the name is passed to successGeren. A non-200 code or a failure closes the dialog
     * without any message.
     */
    public void gerenRenzhengDetail() {
        HttpUtil.getInstance().createService(IRezhengApiService.class)
                .gerenRenzhengDetail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            String name = StringUtil.getString(bean.getResult().getName());
                            getContext().successGeren(name);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Assembles the client, with encrypt running first so the TLS settings are on the builder
     * before build(). Then come a pass-through interceptor and 4000 ms connect, read and write
     * timeouts. Calling it again replaces client with a new instance.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);//兼容https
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
     * 使用系统默认的证书校验配置https
     *
     * @param mBuilder
     */
    private static void encrypt(final OkHttpClient.Builder mBuilder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // The first trust manager is used as the X509 one. The same instance goes into the
            // SSLContext and to the builder so that the socket factory and the trust manager
            // match, as OkHttp expects.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(null, new TrustManager[]{xtm}, new SecureRandom());
            mBuilder.sslSocketFactory(ctx.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            // On any of these failures sslSocketFactory is not called, so the builder keeps
            // OkHttp's default TLS configuration.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

}
