/*
 * Serves IndexYiboFrag with news from INewsApiService. get_news_list loads a fixed first page of
 * ten items into the fragment, and news_detail fetches one article and opens it in
 * ShareWebActivity. news_detail packs the article's open_url into a Bundle, along with its share
 * fields when the reply includes them, and navigates only when open_url contains "http". Both
 * methods fetch the view through getContext() and do nothing when it is null.
 */
package com.pelvatec.presenter.xunche;

import android.os.Bundle;

import com.pelvatec.fragment.xunche.IndexYiboFrag;
import com.pelvatec.javabean.receive.news.NewsListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;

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
import okhttp3.Request;
import okhttp3.Response;

public class IndexYiboFragPresenter extends BasePresenter<IndexYiboFrag> {
    OkHttpClient client;

    /**
     * Always asks for page "1" with size "10", and the last two arguments are empty strings. No
     * paging state is kept, so repeated calls request the same page.
     */
    public void get_news_list() {
        HttpUtil.getInstance()
                .createService(INewsApiService.class)
                .get_news_list("1", "10", "", "")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // A 200 reply fills the list, with null turned into an empty list. Other
                        // codes, like thrown errors, give the user no feedback.
                        if (bean.getError_no() == 200) {
                            List<NewsListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            if (list != null) {
                                getContext().successList(list);
                            } else {
                                getContext().successList(new ArrayList<>());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    // The empty consumer still stops a failed load from going to RxJava's global
                    // error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Unlike get_news_list, shows a loading dialog while the detail loads and hides it on every
     * reply or error as long as the view exists.
     */
    public void news_detail(String id) {
        HttpUtil.getInstance()
                .createService(INewsApiService.class)
                .news_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // Hidden before branching, so the dialog also closes when no screen ends
                        // up opening.
                        getContext().hideLoadingDialog();
                        if (bean.getError_no() == 200) {
                            String open_url = StringUtil.getString(bean.getResult().getOpen_url());
                            Bundle bundle = new Bundle();
                            // open_url goes into the bundle whether or not navigation happens
                            // below.
                            bundle.putString("open_url", open_url);

                            // Share keys are added only when both the h5 object and its share
                            // object are present. Otherwise the web screen receives open_url
                            // alone, and need_share is simply absent from the bundle.
                            if(bean.getResult().getH5()!=null && bean.getResult().getH5().getShare()!=null){
                                boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                                String title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                                String image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                                String describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                                String url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());
                                bundle.putBoolean("need_share", need_share);
                                bundle.putString("title", title);
                                bundle.putString("image_url", image_url);
                                bundle.putString("describe", describe);
                                bundle.putString("url", url);
                            }

                            if (open_url.contains("http")) {
                                JumpActivityUtil.jumpToActivity(getContext().getActivity(), ShareWebActivity.class, bundle);
                            }
                        } else {
                            // A non-200 code shows error_msg through MyToastUtil, not the
                            // ToastUtil used by the other presenters.
                            MyToastUtil.showToast((bean.getError_msg()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reports the throwable through AppUtil.showException, then hides the
                        // dialog that doOnSubscribe opened.
                        if (getContext() != null) {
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
        // The client gets its TLS factory from encrypt before the interceptor and the three 4 *
        // 1000 ms timeouts are applied.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        encrypt(builder);

        // The interceptor passes the request through chain.proceed untouched and returns its
        // response.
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
     * Sets the socket factory of a newly initialised TLS SSLContext. On NoSuchAlgorithmException
     * or KeyManagementException it only prints the trace, and the builder keeps its previous
     * factory.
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
