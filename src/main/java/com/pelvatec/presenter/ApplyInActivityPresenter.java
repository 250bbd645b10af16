/*
 * Drives the application-entry screen by building API services through the shared HttpUtil
 * instance, passing each call through CustomTransformer, and reporting results back to the
 * attached ApplyInActivity through its callback methods. Every success and error handler first
 * checks getContext() for null, so a reply that arrives after the view is gone never touches the
 * UI. Methods that show a loading dialog on subscribe hide it again in both the success path and
 * the error path. The class also keeps an OkHttpClient field and private helpers that assemble it
 * with the platform's default TLS trust and 4-second timeouts.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.daihou.ApplyInActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.send.ApplyInSendBean;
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
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApplyInActivityPresenter extends BasePresenter<ApplyInActivity> {
    /**
     * Fetches the area list using the literal key "area". The doOnSubscribe hook is empty, so no
     * loading dialog appears for this call and none has to be hidden afterwards.
     */
    public void getArea() {
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .getArea("area")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(result -> {
                    if (getContext() != null) {
                        if (result.code == 200) {
                            // result.data is serialised back to a JSON string with Gson, so the
                            // view receives text rather than typed objects. Any code other than
                            // 200 shows the server message as a toast.
                            String s = new Gson().toJson(result.data);
                            getContext().getAreaSuccess(s);
                        } else {
                            MyToastUtil.showToast(result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures in the request or in parsing go to AppUtil.showException.
                        // Because no dialog was opened, nothing needs to be hidden here.
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Loads the personal certification details and passes only the name to the view. Here error_no
     * is compared as a number, not as a string.
     */
    public void gerenRenzhengDetail() {
        HttpUtil.getInstance()
                .createService(IRezhengApiService.class)
                .gerenRenzhengDetail()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();

                        if (bean.getError_no() == 200) {
                            // The name goes through StringUtil.getString before it reaches
                            // successGeren.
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
                            // This call pairs with showLoadingDialog in doOnSubscribe. Without it,
                            // a failed request would leave the dialog on screen.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Loads the company name, contact name and mobile number and hands all three to the view. In
     * this reply error_no is a string and is matched with equals("200").
     */
    public void carshopDetail() {
        HttpUtil.getInstance()
                .createService(HomeApiService.class)
                .user_authenticate_info()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (bean.getError_no().equals("200")) {
                            // A 200 reply with a null result only hides the dialog: it calls
                            // neither successCarshopDetail nor the toast.
                            if (bean.getResult() != null) {
                                String company_name = StringUtil.getString(bean.getResult().getCompany_name());
                                String name = StringUtil.getString(bean.getResult().getName());
                                String mobile = StringUtil.getString(bean.getResult().getMobile());
                                getContext().successCarshopDetail(company_name, name, mobile);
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
     * Requests the options for one business type and turns them into ItemSelectInfo entries, each
     * marked unselected. Any non-200 reply is ignored without a toast.
     */
    public void businessType(String type) {
        HttpUtil.getInstance()
                .createService(ICommonApiService.class)
                .businessType(type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // Putting the literal first means a null error_no counts as a failure and
                        // does not throw.
                        if ("200".equals(bean.getError_no())) {
                            ArrayList<ItemSelectInfo> itemSelectInfos = new ArrayList<>();
                            // Only the first result group, get(0), is read, and any later groups
                            // are skipped. For example, options [{label "A", value "1"}] give one
                            // ItemSelectInfo("1", "A", false); note that value comes before label
                            // in the constructor.
                            List<BusinessTypeBean.ResultBean.OptionsBean> options = bean.getResult().get(0).getOptions();
                            for (int i = 0; i < options.size(); i++) {
                                String label = options.get(i).getLabel();
                                String value = options.get(i).getValue();
                                itemSelectInfos.add(new ItemSelectInfo(value,label,false));
                            }
                            getContext().successBusinessType(itemSelectInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Sends the entry application as a Gson-serialised JSON body and shows the loading dialog
     * while the request runs.
     */
    public void demandSend(ApplyInSendBean applyInSendBean) {
        Gson gson = new Gson();
        String json = gson.toJson(applyInSendBean);
        // The body is labelled as UTF-8 JSON. Calling json.toString() on a String returns that
        // same string.
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpUtil.getInstance()
                .createService(IDaihouApiService.class)
                .entryApply(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // On 200 the view gets successUpload with no payload. Any other code shows
                        // the server message.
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
     * Holds the client assembled by buildHttpClient and stays null until that method runs. The
     * request methods above build their services through HttpUtil instead.
     */
    OkHttpClient client;

    /**
     * The order matters: encrypt has to install the socket factory on the builder before build(),
     * because the builder reads its settings at build time. The client gets one interceptor and
     * 4000 ms connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //  使用系统默认的证书校验
        encrypt(builder);

        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the original request unchanged, so each response is exactly
                        // what the rest of the chain returns.
                        Request original = chain.request();
                        return chain.proceed(original);
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Wraps the platform's default X509 trust manager in a TLS SSLContext and installs that
     * context's socket factory on the builder. Passing a null KeyStore to init makes the factory
     * load the system's default CA certificates.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        SSLContext sslContext = null;
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Only the first trust manager the factory returns is used, cast to X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            // If any of the caught exceptions occurs, the stack trace is printed and the builder
            // keeps OkHttp's default socket factory, because sslSocketFactory was never reached.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

}
