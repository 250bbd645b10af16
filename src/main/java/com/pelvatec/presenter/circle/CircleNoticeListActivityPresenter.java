/*
 * Loads the list of circle comment notices for CircleNoticeListActivity and then marks them all as
 * read on the server. circle_comment_list is the entry point; circle_comment_readall is chained
 * from its success path only when a list came back. Both requests go through HttpUtil and
 * CustomTransformer, and view callbacks run only while getContext() is non-null. The private
 * OkHttpClient builder matches the one in the other presenters.
 */
package com.pelvatec.presenter.circle;

import com.pelvatec.activity.circle.CircleNoticeListActivity;
import com.pelvatec.javabean.receive.circle.CommentListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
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
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CircleNoticeListActivityPresenter extends BasePresenter<CircleNoticeListActivity> {

    /**
     * The request has no paging parameters, and successList receives the whole list in one call.
     */
    public void circle_comment_list() {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_comment_list()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no() == 200) {
                            List<CommentListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            // A non-null list is shown first and only then marked read, so the
                            // read-all call never runs before the notices reach the view.
                            if (list != null) {
                                getContext().successList(list);
                                // readall is triggered from here, so it happens only after a 200
                                // response with a list. Failed loads and null lists leave notices
                                // unread on the server.
                                circle_comment_readall();
                            } else {
                                // A null list is shown as empty and does not trigger readall.
                                getContext().successList(new ArrayList<>());
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            // Errors are reported before refreshFail ends the view's refresh
                            // state.
                            getContext().refreshFail();
                        }
                    }
                });


    }

    /**
     * Both the response and any error are discarded, so a failed read-all has no effect on the
     * view and nothing is shown to the user.
     */
    public void circle_comment_readall() {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_comment_readall()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean baseBean) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    /**
     * Holds the client built by buildHttpClient. It stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Sets the TLS socket factory first, then adds an interceptor that forwards each request
     * unchanged, then sets 4000 ms connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                return chain.proceed(request);
            }

        }).connectTimeout(4000, TimeUnit.MILLISECONDS).readTimeout(4000, TimeUnit.MILLISECONDS).writeTimeout(4000, TimeUnit.MILLISECONDS).build();
    }

    /**
     * If getting or initialising the TLS context throws, the stack trace is printed and the
     * builder is left with OkHttp's default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers use the platform's default certificate validation
            sslContext.init(null, null, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder.sslSocketFactory(sslSocketFactory);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }

    }
}
