/*
 * Serves HezuoListFrag with two independent requests. channelfund_list pages through channel funds
 * filtered by state and keyword, always passing a list, empty if none, to successList together
 * with isRefresh. news_detail loads one news item and, if its open_url contains "http", opens
 * ShareWebActivity from the fragment's activity with the share fields packed into a Bundle. Only
 * news_detail shows a loading dialog, which its consumers close. buildHttpClient and encrypt build
 * an OkHttpClient with the system trust store and 4-second timeouts into client, apart from the
 * HttpUtil path.
 */
package com.pelvatec.presenter.daihou;

import android.os.Bundle;

import com.pelvatec.fragment.hezuo.HezuoListFrag;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.daihou.ChannelFundListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IDaihouApiService;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;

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
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 合作渠道 list
 */
public class HezuoListFragPresenter extends BasePresenter<HezuoListFrag> {
    /**
     * Assigned only by buildHttpClient; the two request methods do not use it.
     */
    OkHttpClient client;

    /**
     * Pages are sent as text with a fixed size of "10", and state and keyword are passed as given.
     * For example, page 2 sends "2" and "10". The empty subscribe hook means no dialog is shown
     * for list loads.
     */
    public void channelfund_list(int page, String state, boolean isRefresh, String keyword){
        HttpUtil.getInstance().createService(IDaihouApiService.class).channelfund_list(page+"","10",state, keyword)
                .compose(new CustomTransformer<ChannelFundListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ChannelFundListBean>() {
            @Override
            public void accept(ChannelFundListBean bean) throws Exception {
                if (getContext()!=null){
                    if (bean.getError_no()==200){
                        List<ChannelFundListBean.ResultBean.ListBean> list = bean.getResult().getList();
                        // A missing list becomes an empty ArrayList, so successList always runs on
                        // a 200 reply and the fragment can end its loading state.
                        if (list!=null){
                            getContext().successList(list,isRefresh);
                        }else{
                            getContext().successList(new ArrayList<>(),isRefresh);
                        }

                    }else{
                        // Here the refresh state is ended before the server's message is toasted;
                        // the error consumer below does the same after reporting the exception.
                        getContext().refreshFail();
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext()!=null){
                    AppUtil.showException(throwable);
                    getContext().refreshFail();
                }
            }
        });
    }



    /**
     * Shows a loading dialog while fetching the news item for key, and closes it on every outcome
     * while the fragment is attached. A non-200 code only shows the server's message.
     */
    public void news_detail(String key) {
        HttpUtil.getInstance().createService(INewsApiService.class).news_detail(key)
                .compose(new CustomTransformer<GonggaoDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<GonggaoDetailBean>() {
            @Override
            public void accept(GonggaoDetailBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        String open_url = StringUtil.getString(bean.getResult().getOpen_url());
                        // getResult().getH5().getShare() is read with no null checks, so a 200
                        // reply must include the h5 and share objects.
                        boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                        String title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                        String image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                        String describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                        String url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());
                        // The Bundle keys are plain string literals, so renaming one here has to
                        // be matched wherever the Bundle is read.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("need_share", need_share);
                        bundle.putString("title", title);
                        bundle.putString("image_url", image_url);
                        bundle.putString("describe", describe);
                        bundle.putString("url", url);
                        bundle.putString("open_url", open_url);
                        // The screen is opened only if open_url contains "http"; an address
                        // starting with "https" passes as well. Otherwise the dialog closes and
                        // nothing else happens.
                        if (open_url.contains("http")) {
                            JumpActivityUtil.jumpToActivity(getContext().getActivity(), ShareWebActivity.class, bundle);

                        }
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());

                    }

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    // The exception is reported and the dialog closed; no screen is opened.
                    AppUtil.showException(throwable);
                    getContext().hideLoadingDialog();
                }

            }
        });
    }


    /**
     * 构建 https请求型
     */
    private void buildHttpClient() {
        // The builder gets the TLS setup from encrypt first, then the pass-through interceptor and
        // 4000 ms connect, read and write timeouts, and the result is stored in client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }
        }).connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }
    //加密处理
    private static void encrypt(final OkHttpClient.Builder b) {
        // Builds a TLS context from the system's default trusted certificates (null KeyStore)
        // using the first trust manager, cast to X509TrustManager, and no client key managers. On
        // any caught exception it prints the trace and leaves the builder unchanged.
        final SSLContext sc;
        try {
            //使用系统默认的证书校验
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            final X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
            sc = SSLContext.getInstance("TLS");
            //认证
            sc.init(null, new TrustManager[]{tm}, new SecureRandom());
            b.sslSocketFactory(sc.getSocketFactory(), tm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }

}
