/*
 * Presenter for the fragment that lists the user's published car-search posts. Each public method
 * sends one request through a service from HttpUtil and answers the fragment through successList,
 * refreshFail, successDock or refreshData. A code of 200 means success. Other codes show the
 * server's error_msg as a toast, and errors go to AppUtil.showException before the fragment is
 * updated. Docking, news and shelving requests wrap the call in the fragment's loading dialog. The
 * private helpers can build an OkHttpClient with default TLS trust and four-second timeouts into
 * the client field.
 */
package com.pelvatec.presenter.xunche;

import android.os.Bundle;

import com.pelvatec.fragment.xunche.MyPublishXuncheListFrag;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.JumpActivityUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MyPublishXuncheListFragPresenter extends
        BasePresenter<MyPublishXuncheListFrag> {

    /**
     * Requests one page of ten search posts from lookcar_list for the given user. The page number
     * is sent as text, so page 1 becomes "1". isMore is not sent and is returned with the rows to
     * successList. cyrs is not placed in the request.
     */
    public void channelfund_list(int page, final String cyrs, final boolean isMore,final String ycs_user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        params.put("ycs_user_id",ycs_user_id);

        // The subscribe hook is empty, so this request shows no loading dialog.
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .lookcar_list(params)
                .compose(new CustomTransformer<XuncheListBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<XuncheListBean>() {
                    @Override
                    public void accept(XuncheListBean bean)
                            throws Exception {
                        // When getContext() returns null, the response is dropped without calling
                        // the fragment.
                        if (getContext() != null) {
                            if (bean.getError_no() == 200) {
                                // A missing list is turned into an empty ArrayList before it
                                // reaches successList, so the fragment gets an empty page rather
                                // than null.
                                List<XuncheListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isMore);
                                } else {
                                    getContext().successList(new ArrayList<XuncheListBean.ResultBean.ListBean>(), isMore);
                                }

                            } else {
                                // A code other than 200 marks the refresh as failed, and the
                                // server message is shown with MyToastUtil.
                                getContext().refreshFail();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (getContext() != null) {
                            // A thrown error is reported first and then ends the refresh through
                            // refreshFail, the same as a server-side failure.
                            AppUtil.showException(throwable);
                            getContext().refreshFail();
                        }

                    }
                });
    }

    /**
     * Requests docking for one post id, passing channelfund_id to xunche_docking. The loading
     * dialog opened on subscribe is closed on both the result path and the error path.
     */
    public void xunche_docking(final String channelfund_id) {
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .xunche_docking(channelfund_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean)
                            throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // The code is checked with equals against the string "200". Only that
                            // value shows the success toast and calls successDock; anything else
                            // shows the server message.
                            if (bean.getError_no().equals("200")) {
                                MyToastUtil.showToast("对接成功");
                                getContext().successDock();
                            } else {
                                com.drarono.ycysj.app.utils.ToastUtil.showToast(bean.getError_msg(), 0);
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
     * Loads a news item and, when the code is 200, opens ShareWebActivity with its open URL and
     * share settings.
     */
    public void news_detail(final String news_id) {
        HttpUtil.getInstance()
                .createService(INewsApiService.class)
                .news_detail(news_id)
                .compose(new CustomTransformer<GonggaoDetailBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<GonggaoDetailBean>() {
                    @Override
                    public void accept(GonggaoDetailBean bean)
                            throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                String open_url = StringUtil.getString(bean.getResult().getOpen_url());
                                // The share section is reached through
                                // getResult().getH5().getShare() with no null checks, so a success
                                // response without those parts would fail at this point.
                                boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                                String share_title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                                String share_image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                                String share_describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                                String share_url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());

                                // These six keys form the Bundle passed to ShareWebActivity, with
                                // need_share as a boolean and the rest as strings.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("need_share", need_share);
                                bundle.putString("title", share_title);
                                bundle.putString("image_url", share_image_url);
                                bundle.putString("describe", share_describe);
                                bundle.putString("url", share_url);
                                bundle.putString("open_url", open_url);

                                // The page opens only if open_url contains "http". This also
                                // matches https addresses. If it does not match, the loading
                                // dialog is already closed and the user gets no message.
                                if (open_url.contains("http")) {
                                    JumpActivityUtil.jumpToActivity(getContext().getActivity(), ShareWebActivity.class, bundle);
                                }


                            } else {
                                // A non-200 code shows the server message through MyToastUtil and
                                // opens nothing.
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
    //上架
    public void mycarshop_up(final String id,final String type) {
        // Shelves a search post by sending id and type to mycarshop_xuncheup, not to the car
        // endpoint. On success the fragment reloads its data through refreshData.
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .mycarshop_xuncheup(id,type)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean)
                            throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Success is an equals match with "200". Other values keep the current
                            // list and show the server message through ToastUtil.
                            if (bean.getError_no().equals("200")) {
                                getContext().refreshData();
                            } else {
                                com.drarono.ycysj.app.utils.ToastUtil.showToast(bean.getError_msg(), 0);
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
     * Holds the client made by buildHttpClient; it is null until that method runs.
     */
    OkHttpClient client;

    private void buildHttpClient() {
        /**
         * 1.okhttp也可以设置请求超时
         */
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // The TLS socket factory is set on the builder before the interceptor and timeouts are
        // added. When encrypt fails, the builder simply keeps OkHttp's default factory.
        encrypt(okBuilder);
        // The interceptor passes each request through unchanged and returns the response
        // untouched. The connect, read and write timeouts are each 4 * 1000 ms, which is four
        // seconds.
        client = okBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request=chain.request();
                Response response=chain.proceed(request);
                return response;
            }
        })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }


    /**
     * Passing a null KeyStore to init makes the factory use the platform's default certificate
     * store. The "TLS" SSLContext gets those trust managers, no key managers and a new
     * SecureRandom. The three checked exceptions are only printed, so on failure the builder is
     * not changed and the caller is not notified.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());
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
