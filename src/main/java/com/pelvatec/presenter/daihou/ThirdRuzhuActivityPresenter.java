/*
 * Supports the ThirdRuzhuActivity screen. It loads business type options as selectable items,
 * submits a form as JSON to third_ruzhu_send, and reads the user's company and personal
 * certification details for display. Each request method creates a service from HttpUtil's
 * singleton, composes CustomTransformer, and calls back into the view only while getContext() is
 * non-null. Every method except businessType shows a loading dialog on subscribe and hides it in
 * both consumers. Two private helpers assemble an OkHttpClient with default-trust TLS and
 * four-second timeouts, and store it in the client field.
 */
package com.pelvatec.presenter.daihou;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.pelvatec.daihou.ThirdRuzhuActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.ThirdXuqiuSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.api.IRezhengApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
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

public class ThirdRuzhuActivityPresenter extends BasePresenter<ThirdRuzhuActivity> {
    /**
     * Set only by buildHttpClient; it is null until that runs.
     */
    OkHttpClient client;
    /**
     * Maps the options of the first result entry to unselected ItemSelectInfo items for
     * successBusinessType, without showing a loading dialog.
     */
    @SuppressLint("CheckResult")
    public void businessType(String type) {
        HttpUtil.getInstance().createService(ICommonApiService.class)
                .businessType(type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe((Disposable disposable) -> {})
                .subscribe(new Consumer<BaseBean<List<BusinessTypeBean.ResultBean>>>() {
                    @Override
                    public void accept(BaseBean<List<BusinessTypeBean.ResultBean>> businessTypeBeanBaseBean) throws Exception {
                        if (getContext() != null ) {
                            // Comparing against the "200" literal as receiver means a null code
                            // just fails the check. Non-200 codes are ignored with no toast.
                            if ("200".equals(businessTypeBeanBaseBean.getError_no())) {
                                ArrayList<ItemSelectInfo> data = new ArrayList<>();
                                // Only element 0 of the result is read. An empty list makes get(0)
                                // throw inside this consumer, and RxJava then delivers the
                                // exception to the error consumer.
                                List<BusinessTypeBean.ResultBean.OptionsBean> options = businessTypeBeanBaseBean.getResult().get(0).getOptions();
                                for (int i = 0; i < options.size(); i++) {
                                    String name = options.get(i).getLabel();
                                    String value = options.get(i).getValue();
                                    // Value comes before label in the ItemSelectInfo constructor.
                                    // For example, label A with value 1 becomes ("1", "A", false).
                                    data.add(new ItemSelectInfo(value,name,false));
                                }
                                getContext().successBusinessType(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // failures are shown to the user
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Serialises the ThirdXuqiuSendBean with a new Gson into a UTF-8 JSON body and posts it to
     * third_ruzhu_send. On code 200 the view gets successUpload; otherwise the server's error_msg
     * is shown.
     */
    @SuppressLint("CheckResult")
    public void demandSend(ThirdXuqiuSendBean bean) {
        String str = new Gson().toJson(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        HttpUtil.getInstance().createService(IDaihouApiService.class)
                .third_ruzhu_send(body)
        .compose(new CustomTransformer<>())
        .doOnSubscribe(disposable -> {
            if (getContext() != null) {
                getContext().showLoadingDialog();
            }
        })
        .subscribe(bean1 -> {
            if (getContext() != null) {
                getContext().hideLoadingDialog();
                // The server code is the receiver of equals, so a null error_no throws here and is
                // handled by the error consumer, which still hides the dialog.
                if (bean1.getError_no().equals("200")) {
                    getContext().successUpload();
                } else {
                    MyToastUtil.showToast(bean1.getError_msg());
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
     * Reads user_authenticate_info from HomeApiService and hands company_name, name and mobile,
     * each passed through StringUtil.getString, to successCarshopDetail.
     */
    @SuppressLint("CheckResult")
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
                            // When the result is null on a 200 code, only the dialog is hidden.
                            if(bean.getResult()!=null){
                                String company_name = StringUtil.getString(bean.getResult().getCompany_name());
                                String name = StringUtil.getString(bean.getResult().getName());
                                String mobile = StringUtil.getString(bean.getResult().getMobile());
                                getContext().successCarshopDetail(company_name,name,mobile);
                            }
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
     * Delivers the name from the personal certification details. error_no is compared numerically,
     * and the result is not null-checked, so a 200 response with no result throws and reaches the
     * error consumer.
     */
    @SuppressLint("CheckResult")
    public void gerenRenzhengDetail() {
        HttpUtil.getInstance().createService(IRezhengApiService.class)
                .gerenRenzhengDetail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe((Disposable disposable) -> {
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
     * encrypt is applied to the builder before anything else. A forwarding interceptor and 4000 ms
     * connect, read and write timeouts are then added, and the built client is stored in client.
     */
    private void buildHttpClient() {
        // 处理https请求
        OkHttpClient.Builder builder_six = new OkHttpClient.Builder();
        encrypt(builder_six);
        client = builder_six.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Forwards the request unchanged and returns the response as is.
                return chain.proceed(chain.request());
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout(4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * Configures the builder's SSLSocketFactory from a TLS context that uses the default X509
     * trust manager. If one of the caught exceptions occurs, it is printed, and the builder keeps
     * its earlier SSL settings, so building still succeeds.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // use the platform's default certificate validation
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            // OkHttp's sslSocketFactory takes an X509TrustManager with the factory, so the first
            // trust manager is cast to that type and reused there.
            X509TrustManager xtm = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            // No key managers are supplied, so no client certificate is offered. A new
            // SecureRandom seeds the context.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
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
