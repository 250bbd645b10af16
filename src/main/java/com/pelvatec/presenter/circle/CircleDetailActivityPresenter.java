/*
 * Drives CircleDetailActivity, the page for one user's circle, through six independent requests:
 * the paged post list, the profile header, following that user, their last three published items,
 * their IM alias and blocking them. Each method builds its Retrofit service from HttpUtil, applies
 * CustomTransformer and reports back through view callbacks only while getContext() is non-null.
 * Methods that block the user behind a dialog open it in doOnSubscribe and close it in both the
 * success and error paths, so the dialog is not left open whichever way the request ends. The
 * private OkHttpClient builder at the end works the same way as in the other presenters.
 */
package com.pelvatec.presenter.circle;

import com.pelvatec.activity.circle.CircleDetailActivity;
import com.pelvatec.javabean.receive.GetImInfoBean;
import com.pelvatec.javabean.receive.circle.CircleCenterBaseInfoBean;
import com.pelvatec.javabean.receive.circle.CircleCenterListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.api.ICommonApiService;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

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

public class CircleDetailActivityPresenter extends BasePresenter<CircleDetailActivity> {

    /**
     * Pages by cursor rather than by page number: lastId is the id the caller passes to continue
     * from, with a fixed page size of "10". isLoadMore is forwarded so the view can replace or
     * append its rows.
     */
    public void circle_centre(String uid,final boolean isLoadMore,String lastId) {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_center(uid,"10",lastId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // This bean's error_no is numeric, so it is compared with == 200, unlike
                        // the string comparison used by circle_follow and circle_block.
                        if (bean.getError_no() == 200) {
                            List<CircleCenterListBean.ResultBean.ListBeanX> list = bean.getResult().getList();
                            // A null list is sent on as an empty list, so the view still ends its
                            // refresh or load-more state.
                            if (list != null) {
                                getContext().successList(list, isLoadMore);
                            } else {
                                getContext().successList(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            getContext().refreshFail();
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On failure the exception is reported first, then refreshFail stops the
                        // list's refresh indicator.
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().refreshFail();
                        }
                    }
                });


    }

    /**
     * Loads the header data for the user uid and flattens the result bean into separate values for
     * successBaseInfo.
     */
    public void circle_center_userinfo(String uid) {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_center_userinfo(uid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no() == 200) {
                            CircleCenterBaseInfoBean.ResultBean result = bean.getResult();
                            // If the result is null on a 200 response, no callback runs, so the
                            // header keeps its previous contents and no refresh failure is
                            // signalled.
                            if (result != null) {
                                String name = StringUtil.getString(result.getName());
                                // Shop name, address and mobile go through getReplaceString, while
                                // name and head URL go through getString, so the two groups can
                                // differ in how they present missing values.
                                String shopName = StringUtil.getReplaceString(result.getCar_shop_name());
                                String address = StringUtil.getReplaceString(result.getAddress());
                                String mobile = StringUtil.getReplaceString(result.getMobile());
                                String hadUrl = StringUtil.getString(result.getHead_url());
                                int levelType = result.getVip_level();
                                // followNum is read from getFollow_me_num and fansNum from
                                // getFollow_num. Keep this mapping when changing the header
                                // fields.
                                int followNum = result.getFollow_me_num();
                                int fansNum = result.getFollow_num();
                                int likeNum = result.getLike_num();
                                boolean isFollow = result.isIs_follow();
                                // The argument order is name, shopName, address, mobile,
                                // levelType, isFollow, hadUrl, followNum, fansNum, likeNum. It
                                // must match successBaseInfo's parameter list exactly, because
                                // several of them share a type and would not be caught by the
                                // compiler if swapped.
                                getContext().successBaseInfo(name,shopName,address,mobile,levelType,isFollow,hadUrl,followNum,fansNum,likeNum);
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
                            getContext().refreshFail();
                        }
                    }
                });

    }

    /**
     * Makes fromuid follow touid. Only a success calls back into the view; a failure code just
     * shows a toast.
     */
    public void circle_follow(String fromuid, String touid) {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_follow(fromuid,touid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        // error_no is compared as a string here.
                        if (bean.getError_no().equals("200")) {
                            getContext().successFollow();
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // Errors are only reported. There is no refreshFail call because no
                            // list refresh is in progress.
                            AppUtil.showException(e);
                        }
                    }
                });
    }

    /**
     * Requests the user's most recent published items, with the count fixed at "3", and passes the
     * whole result to successPublishInfo.
     */
    public void mycarshop_lastpublish(String uid) {
        HttpUtil.getInstance().createService(IXuncheApiService.class).
                mycarshop_lastpublish(uid,"3")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        if (bean.getError_no().equals("200")) {
                            getContext().successPublishInfo(bean.getResult());
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                        }
                    }
                });

    }

    /**
     * Looks up the IM alias for uid so the view can start a conversation with it. A loading dialog
     * covers the request.
     */
    public void getIm_info(String uid) {
        HttpUtil.getInstance().createService(ICommonApiService.class).
                getIm_info(uid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog opens on subscription, before the request goes out.
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<GetImInfoBean>() {


                    @Override
                    public void accept(GetImInfoBean bean) throws Exception {
                        if (getContext() != null) {
                            // The dialog closes before the error code is checked, so it closes on
                            // both 200 and failure responses.
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // getString wraps the alias before it reaches successAlias.
                                String im_alias = StringUtil.getString(bean.getResult().getIm_alias());
                                getContext().successAlias(im_alias);
                            } else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }

                    }
                });
    }

    /**
     * Blocks touid on behalf of uid. On success it toasts a confirmation and finishes the
     * activity, since the page shows the user just blocked.
     */
    public void circle_block(String uid, String touid) {
        HttpUtil.getInstance().createService(ICircleApiService.class).
                circle_block(uid,touid)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(bean -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // error_no is a string in this response, so equals("200") is used.
                        if (bean.getError_no().equals("200")) {
                            MyToastUtil.showToast("屏蔽成功");
                            // finish runs only on success. A failure leaves the page open with the
                            // server's message.
                            getContext().finish();
                        } else {
                            MyToastUtil.showToast(bean.getError_msg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            AppUtil.showException(e);
                        }
                    }
                });
    }


    /**
     * Holds the client built by buildHttpClient. It stays null until that method runs.
     */
    OkHttpClient client;

    /**
     * Applies TLS first, then a pass-through interceptor and 4000 ms connect, read and write
     * timeouts.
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
     * If the TLS protocol cannot be obtained or initialised, the exception is printed and the
     * builder keeps its default socket factory.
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
