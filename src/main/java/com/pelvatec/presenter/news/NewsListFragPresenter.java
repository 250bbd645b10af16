/*
 * Backs NewsListFrag with two news requests. get_news_list loads one page of ten items for a type
 * id and keyword. It hands the list to the view together with the loadMore flag, or calls
 * refreshFail on error. news_detail loads one item's detail and builds a Bundle holding its
 * open_url and any share fields. It opens ShareWebActivity only when that URL contains "http".
 * Only the detail request shows a loading dialog. Both requests check getContext() for null in
 * every callback. The class also carries the same private OkHttp client builder and TLS setup as
 * the other presenters.
 */
package com.pelvatec.presenter.news;

import android.os.Bundle;

import com.pelvatec.fragment.news.NewsListFrag;
import com.pelvatec.javabean.receive.GonggaoDetailBean;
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
import okhttp3.Response;

public class NewsListFragPresenter extends BasePresenter<NewsListFrag> {
    OkHttpClient client;

    /**
     * 获取公告
     */
    public void get_news_list(int page, String typeId, final boolean loadMore, String keyword) {
        // The page number is sent as a string, and the page size is fixed at "10". The empty
        // doOnSubscribe means list loads show no loading dialog, so the view's own refresh state
        // is the only progress shown.
        HttpUtil.getInstance().createService(INewsApiService.class)
                .get_news_list("" + page, "10", typeId,keyword)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<NewsListBean>() {
                    @Override
                    public void accept(final NewsListBean bean) throws Exception {
                        if (getContext() != null) {
                            if (bean.getError_no() == 200) {
                                List<NewsListBean.ResultBean.ListBean > list=bean.getResult().getList();
                                // A null list is replaced by an empty ArrayList, so the view still
                                // gets successList with the loadMore flag. It can then finish its
                                // refresh or load-more even when the server returns nothing.
                                if (list!=null) {
                                    getContext().successList(list,loadMore);
                                }else {
                                    getContext().successList(new ArrayList<>(),loadMore);

                                }
                            } else {
                                // refreshFail is called before the toast, so the view can stop its
                                // refresh indicator on a server-side error code.
                                getContext().refreshFail();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            // Network and parse failures end the same way as error codes, with
                            // refreshFail, so the list never stays in a loading state.
                            getContext().refreshFail();
                        }
                    }
                });
    }
    /**
     * 获取公告详情
     */
    public void news_detail(String id) {
        // The loading dialog opened on subscribe is closed first in each callback. This happens
        // before any navigation or toast.
        HttpUtil.getInstance().createService(INewsApiService.class)
                .news_detail(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                        if (getContext() != null) {
                            getContext().showLoadingDialog();
                        }
                })
                .subscribe(new Consumer<GonggaoDetailBean>() {
                    @Override
                    public void accept(final GonggaoDetailBean bean) throws Exception {
                        if (getContext() != null) {
                              getContext().hideLoadingDialog();
                              if (bean.getError_no() == 200) {
                               // The URL is read through StringUtil.getString and then checked
                               // with contains("http") below. That check calls a method on the
                               // value, so it relies on getString returning a non-null string.
                               String openUrl= StringUtil.getString(bean.getResult().getOpen_url());
                                  Bundle bundle = new Bundle();
                                   bundle.putString("open_url", openUrl);
                                  // Share extras are added only when both h5 and h5.share are
                                  // present. Otherwise the bundle carries only "open_url", and
                                  // need_share is absent rather than false.
                                  if (bean.getResult().getH5() != null && bean.getResult().getH5().getShare() != null) {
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
                                  // Navigation happens only for URLs containing "http". For any
                                  // other value, the dialog is closed and the user sees nothing
                                  // further.
                                  if (openUrl.contains("http")){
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
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
    /**
     * Builds an OkHttpClient with the TLS socket factory from encrypt, a pass-through interceptor
     * and 4000 ms timeouts. It stores the client in the client field.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);

        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();

    }

    /**
     * On NoSuchAlgorithmException or KeyManagementException, only a stack trace is printed. The
     * builder is left with OkHttp's default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder httpClientBuild) {
        try {
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate validation applies
            sslContext.init(null, null, new SecureRandom());
            final javax.net.ssl.SSLSocketFactory sslSocketFactory =
                    sslContext.getSocketFactory();
            httpClientBuild.sslSocketFactory(sslSocketFactory);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

}
