/*
 * Loads paged VIN query and violation query lists for VinQueryListActivity, ten records per page,
 * filtered by keyword. Both request methods follow the same path. A 200 reply hands the list and
 * the caller's isLoadMore flag to successList, and a null list is passed on as an empty one so the
 * view always gets a list. A non-200 code or a network error calls refreshFail, so the view can
 * stop its refresh or load-more state. The client field, buildHttpClient and encrypt set up a
 * separate OkHttp client with TLS and 4-second timeouts.
 */
package com.pelvatec.presenter;

import com.pelvatec.activity.identifyVin.VinQueryListActivity;
import com.pelvatec.javabean.receive.VinWeiZhangListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;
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
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class VinQueryListActivityPresenter extends BasePresenter<VinQueryListActivity> {

    OkHttpClient client;

    //vin查询列表
    public void getVinList(int page, String keyword, boolean isLoadMore) {
        // The page number and the fixed size "10" are sent as strings, so page 3 requests "3" and
        // "10". isLoadMore is not sent; the consumer captures it and returns it to the view
        // unchanged.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class).vinList("" + page, "10", keyword).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseBean<VinWeiZhangListBean.ResultBean>>() {
                    @Override
                    public void accept(BaseBean<VinWeiZhangListBean.ResultBean> bean) throws Exception {
                        if (getContext() != null) {
                            if ("200".equals(bean.getError_no())) {
                                // On a 200 reply the result itself must be non-null; only the list
                                // inside it is null-checked.
                                List<VinWeiZhangListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isLoadMore);
                                } else {
                                    // A missing list becomes an empty ArrayList, so the view still
                                    // receives successList and can finish its refresh or
                                    // load-more.
                                    getContext().successList(new ArrayList<>(), isLoadMore);
                                }
                            } else {
                                getContext().refreshFail();
                                // refreshFail runs before the toast, so the view leaves its
                                // loading state even when the server rejects the query.
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            // Hides a loading dialog that the view may have opened; neither method
                            // here opens one when it subscribes.
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    //违章查询列表
    public void getIllegalList(int page, String keyword, boolean isLoadMore) {
        // Same flow as getVinList; only the endpoint differs, illegalList instead of vinList.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class).illegalList("" + page, "10", keyword).compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<BaseBean<VinWeiZhangListBean.ResultBean>>() {
                    @Override
                    public void accept(BaseBean<VinWeiZhangListBean.ResultBean> bean) throws Exception {
                        if (getContext() != null) {
                            if ("200".equals(bean.getError_no())) {
                                List<VinWeiZhangListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isLoadMore);
                                } else {
                                    getContext().successList(new ArrayList<>(), isLoadMore);
                                }
                            } else {
                                getContext().refreshFail();
                                ToastUtil.showToast(bean.getError_msg(), 0);
                            }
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
     * Builds a standalone client with a pass-through interceptor and 4000 ms connect, read and
     * write timeouts; the list requests above use HttpUtil instead.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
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
     * Sets a TLS socket factory from a default-initialised SSLContext; on either checked exception
     * it prints the stack trace and leaves the builder as it was.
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
