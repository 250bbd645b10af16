/*
 * Drives the demand-release screen by fetching config options, area data, personal and merchant
 * verification details, and by posting the demand form. Each public method builds an API service
 * through HttpUtil, applies CustomTransformer and subscribes. It then reports back to the
 * ReleaseDemandActivity through getContext() callbacks. Every consumer first checks getContext()
 * for null, so a response that arrives after the view is detached touches nothing. Methods that
 * show a loading dialog when they subscribe hide it again in both the success and the error
 * consumer. The client field is filled only by buildHttpClient, which puts TLS and 4-second
 * timeouts on its own OkHttp builder.
 */
package com.pelvatec.presenter;

import com.google.gson.Gson;
import com.pelvatec.daihou.ReleaseDemandActivity;
import com.pelvatec.enity.ItemSelectInfo;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.GeRenRenzhengDetailBean;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.javabean.send.ReleaseDemandSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.HomeApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.api.IRezhengApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

//发布需求
public class ReleaseDemandActivityPresenter extends BasePresenter<ReleaseDemandActivity> {

    /**
     * Assigned only inside buildHttpClient; the request methods in this class go through HttpUtil
     * instead of this client.
     */
    OkHttpClient client;

    //获取配置项
    public void businessType(String key){
        // Loads the options for the given config key and hands them to the view as ItemSelectInfo
        // entries. Errors are reported with AppUtil.showException; the view gets no callback on failure.
        HttpUtil.getInstance().createService(ICommonApiService.class).businessType(key).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new Consumer<BaseBean<List<BusinessTypeBean.ResultBean>>>() {
                    @Override
                    public void accept(BaseBean<List<BusinessTypeBean.ResultBean>> bean) throws Exception {
                        // Putting the literal first means a null error_no just fails the test
                        // instead of throwing. Any non-200 code is dropped without a toast or view
                        // callback.
                        if (getContext() != null && "200".equals(bean.getError_no())){
                            ArrayList<ItemSelectInfo> arrList = new ArrayList<>();
                            // Only the first ResultBean's options are read. If the result list is
                            // empty, get(0) throws, and RxJava hands that exception to the error
                            // consumer below.
                            List<BusinessTypeBean.ResultBean.OptionsBean> options = bean.getResult().get(0).getOptions();
                            for (int i = 0; i < options.size(); i++) {
                                String label = options.get(i).getLabel();
                                String value = options.get(i).getValue();
                                // The constructor takes value before label, so an option with
                                // label "A" and value "1" becomes ItemSelectInfo("1", "A", false);
                                // every entry gets false as its third argument.
                                ItemSelectInfo itemSelectInfo = new ItemSelectInfo(value, label, false);
                                arrList.add(itemSelectInfo);
                            }
                            getContext().successBusinessType(arrList);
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

    //获取地址
    public void getArea(){
        // Always asks for the fixed key "area" and shows no loading dialog, so neither consumer
        // has a dialog to hide.
        HttpUtil.getInstance().createService(ICommonApiService.class).getArea("area").compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<ResponseResult>() {
                    @Override
                    public void accept(ResponseResult result) throws Exception {
                        if (getContext() != null) {
                            // ResponseResult carries an int code, unlike the string error_no that
                            // the BaseBean responses in this class are compared against.
                            if (result.code == 200) {
                                Gson gson = new Gson();
                                // Gson serialises data by its runtime class.
                                String json = gson.toJson(result.data);
                                // The view receives the area data re-encoded as a JSON string, not
                                // the object itself.
                                getContext().getAreaSuccess(json);
                            } else {
                                // A non-200 code shows the server message. Network errors are
                                // reported with AppUtil.showException.
                                MyToastUtil.showToast(result.msg);
                            }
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

    //个人信息认证
    public void gerenRenzhengDetail(){
        HttpUtil.getInstance().createService(IRezhengApiService.class).gerenRenzhengDetail().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog appears when the request is subscribed; both consumers below hide
                    // it, so every path closes it once the view is still attached.
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(new Consumer<GeRenRenzhengDetailBean>() {
                    @Override
                    public void accept(GeRenRenzhengDetailBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // This bean's error_no is compared numerically with ==, unlike the
                            // string comparisons used for BaseBean.
                            if (bean.getError_no() == 200) {
                                String name = StringUtil.getString(bean.getResult().getName());
                                getContext().successGeren(name);

                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            // The exception is shown first and the dialog hidden after; both
                            // happen only while the view is attached.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    //商户信息认证
    public void carshopDetail() {
        HttpUtil.getInstance().createService(HomeApiService.class).user_authenticate_info().compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean<CompanyAuthBean>>() {
                    @Override
                    public void accept(BaseBean<CompanyAuthBean> bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Calling equals on error_no needs it to be non-null; a null would
                            // throw inside this consumer, and RxJava would route that to the error
                            // consumer, which hides the dialog.
                            if (bean.getError_no().equals("200")) {
                                CompanyAuthBean result = bean.getResult();
                                // A 200 response without a result produces no view callback; the
                                // dialog has already been hidden, so the screen is simply left as
                                // it was.
                                if (result != null) {
                                    String company_name = StringUtil.getString(result.getCompany_name());
                                    String contactName = StringUtil.getString(result.getName());
                                    String contactPhone = StringUtil.getString(result.getMobile());
                                    // The three values go to the view in the order company name,
                                    // contact name, contact mobile.
                                    getContext().successCarshopDetail(company_name,contactName,contactPhone);
                                }
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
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
     * Serialises the whole form to JSON and posts it; on a 200 reply the view gets successUpload,
     * otherwise the server message is shown as a toast.
     */
    public void demandSend(ReleaseDemandSendBean params) {
        Gson gson = new Gson();
        String s = gson.toJson(params);
        // Gson by default leaves out fields that are null in params, so unset form fields are
        // absent from the body rather than sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        HttpUtil.getInstance().createService(IDaihouApiService.class).demandSend(body).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                // demandSend and demandSend2 both end in successUpload, so the
                                // view gets the same callback whichever endpoint answered.
                                getContext().successUpload();
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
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
     * Identical to demandSend in body, dialog and callbacks; only the endpoint differs,
     * demandSend2 instead of demandSend.
     */
    public void demandSend2(ReleaseDemandSendBean params) {
        Gson gson = new Gson();
        String s = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s.toString());
        HttpUtil.getInstance().createService(IDaihouApiService.class).demandSend2(body).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                getContext().successUpload();
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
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
     * Builds a standalone OkHttp client into the client field; the result is not wired into
     * HttpUtil.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The TLS setup runs first; if it throws, encrypt only prints the error and the builder
        // keeps OkHttp's default socket factory, so the build still completes.
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Installs a TLS socket factory on the builder from an SSLContext initialised with no custom
     * key or trust managers.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            SSLContext ctx = SSLContext.getInstance("TLS");
            //使用系统默认的证书校验
            ctx.init(null, null, new SecureRandom());
            builder.sslSocketFactory(ctx.getSocketFactory());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }
}
