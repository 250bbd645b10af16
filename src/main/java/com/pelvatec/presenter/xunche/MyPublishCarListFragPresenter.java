/*
 * Presenter for the fragment that lists the user's published cars. Each public method builds an Rx
 * request from a service made by HttpUtil, and reports the outcome to the fragment through
 * callbacks such as successList, refreshFail, successDock and refreshData. A code of 200 counts as
 * success. Other codes show the server's error_msg in a toast, and thrown errors go to
 * AppUtil.showException. The docking, news and shelving calls show the fragment's loading dialog
 * while they run; the list call does not. The private helpers can assemble an OkHttpClient with
 * default TLS trust and four-second timeouts into the client field.
 */
package com.pelvatec.presenter.xunche;

import android.os.Bundle;

import com.pelvatec.fragment.xunche.MyPublishCarListFrag;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
import com.pelvatec.javabean.receive.xunche.DealerCarListBean2;
import com.pelvatec.javabean.send.ReleaseCarSendBean2;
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

public class MyPublishCarListFragPresenter extends
        BasePresenter<MyPublishCarListFrag> {
    /**
     * Loads one page of the given user's published cars, ten rows per page. The int page is turned
     * into its decimal text, so page 3 is sent as "3". isMore is not used here and is handed back
     * unchanged to successList together with the rows.
     */
    public void publish_car_list(int page, final String cyrs, final boolean isMore,final String ycs_user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("size", "10");
        params.put("ycs_user_id",ycs_user_id);

        // No loading dialog is shown for list loads, because the subscribe hook below does
        // nothing.
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .dealer_car_list2(params)
                .compose(new CustomTransformer<DealerCarListBean2>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<DealerCarListBean2>() {
                    @Override
                    public void accept(DealerCarListBean2 bean)
                            throws Exception {
                        // The fragment is touched only while getContext() returns non-null. A
                        // response that arrives after that makes no UI call at all.
                        if (getContext() != null) {
                            if (bean.getError_no() == 200) {
                                if (bean.getError_no() == 200) {
                                    // A null list from the server is replaced by a new empty
                                    // ArrayList, so successList never receives null on this path.
                                    List<ReleaseCarSendBean2> list = bean.getResult().getList();
                                    if (list != null) {
                                        getContext().successList(list, isMore);
                                    } else {
                                        getContext().successList(new ArrayList<ReleaseCarSendBean2>(), isMore);
                                    }

                                }
                            } else {
                                // A code other than 200 ends the refresh as failed and shows the
                                // server's message in a toast.
                                getContext().refreshFail();
                                com.drarono.ycysj.app.utils.ToastUtil.showToast(bean.getError_msg(), 0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (getContext() != null) {
                            // Errors from the request chain also end the refresh through
                            // refreshFail, after AppUtil.showException has reported the throwable.
                            AppUtil.showException(throwable);
                            getContext().refreshFail();
                        }

                    }
                });
    }

    /**
     * Sends a docking request for one car id. The loading dialog shown at subscribe time is hidden
     * on both the result path and the error path, so a finished request always clears it while the
     * fragment is present.
     */
    public void dealercar_docking(final String car_id) {
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .dealercar_docking(car_id)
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
                            // Unlike the list bean's numeric check, this code is compared with
                            // equals against the string "200". Only an equal value shows the
                            // success toast and calls successDock.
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
     * Fetches one news item and, on success, opens it in ShareWebActivity. The open URL and the
     * share fields are read from the result's h5 share section. The share fields are the
     * need_share flag, title, image URL, description and URL.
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
                                // These calls walk getResult().getH5().getShare() with no null
                                // checks, so a success response must include the h5 and share
                                // sections.
                                boolean need_share = bean.getResult().getH5().getShare().isNeed_share();
                                String share_title = StringUtil.getString(bean.getResult().getH5().getShare().getTitle());
                                String share_image_url = StringUtil.getString(bean.getResult().getH5().getShare().getImage_url());
                                String share_describe = StringUtil.getString(bean.getResult().getH5().getShare().getDescribe());
                                String share_url = StringUtil.getString(bean.getResult().getH5().getShare().getUrl());

                                // The Bundle keys "need_share", "title", "image_url", "describe",
                                // "url" and "open_url" are what ShareWebActivity receives.
                                // Changing a key here changes what that activity is given.
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("need_share", need_share);
                                bundle.putString("title", share_title);
                                bundle.putString("image_url", share_image_url);
                                bundle.putString("describe", share_describe);
                                bundle.putString("url", share_url);
                                bundle.putString("open_url", open_url);

                                // The activity opens only when open_url contains "http" somewhere,
                                // so both http and https addresses pass. For any other value the
                                // dialog has already been hidden, and nothing else happens, not
                                // even a toast.
                                if (open_url.contains("http")) {
                                    JumpActivityUtil.jumpToActivity(getContext().getActivity(), ShareWebActivity.class, bundle);
                                }

                            } else {
                                // Failures are shown with MyToastUtil here, not the ToastUtil used
                                // by the other requests.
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
        // Sends id and type to mycarshop_up. On success the fragment is asked to reload through
        // refreshData rather than being given the changed row.
        HttpUtil.getInstance()
                .createService(IXuncheApiService.class)
                .mycarshop_up(id,type)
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
                            // Success again means equals "200" on the string form. Any other value
                            // leaves the list as it is and only shows the server message.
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
     * Holds the client assembled by buildHttpClient, and stays null until that method has run.
     */
    OkHttpClient client;

    private void buildHttpClient() {
        /**
         * 1.okhttp也可以设置请求超时
         */
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // TLS setup runs first on the same builder, so the interceptor and timeouts are added on
        // top of the socket factory it installs. If encrypt fails, the builder keeps OkHttp's
        // default socket factory.
        encrypt(okBuilder);
        // The interceptor forwards each request unchanged and returns the response exactly as
        // received.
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
     * Initialising the TrustManagerFactory with a null KeyStore makes it use the platform's
     * default trusted certificates. A "TLS" SSLContext is then built from those trust managers,
     * with no key managers and a new SecureRandom. Each of the three checked exceptions is only
     * printed, so on failure the builder is left as it was and the caller is not told.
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
