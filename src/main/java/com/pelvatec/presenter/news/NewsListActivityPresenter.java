/*
 * Fetches the news categories from the news API and turns them into two parallel arrays for
 * NewsListActivity: display titles and type ids. A leading "全部" entry with an empty id is added
 * before the server's categories. A loading dialog is shown when the request is subscribed and
 * hidden on both the success path and the error path. Error codes and failures are reported by
 * toast or by AppUtil.showException. A private OkHttp client builder with 4-second timeouts sits
 * beside the request and keeps its result in the client field.
 */
package com.pelvatec.presenter.news;

import com.pelvatec.activity.news.NewsListActivity;
import com.pelvatec.javabean.receive.news.NewsTitleListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.INewsApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * Works against the NewsListActivity view reached through getContext(). Each callback checks it
 * for null and does nothing when it is null.
 */
public class NewsListActivityPresenter extends BasePresenter<NewsListActivity> {
    /**
     * Assigned only by buildHttpClient and null until that method runs.
     */
    OkHttpClient client;


    /**
     * 获取公告
     */
    public void get_news_title() {

        // The dialog opened in doOnSubscribe is closed in both subscribe consumers, so any new
        // exit path must also call hideLoadingDialog.
        HttpUtil.getInstance().createService(INewsApiService.class)
                .get_news_title()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<NewsTitleListBean>() {
                    @Override
                    public void accept(final NewsTitleListBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Only error_no 200 counts as success. Any other code shows the
                            // server's error_msg, and the view gets no titles.
                            if (bean.getError_no() == 200) {
                                if (bean.getResult() != null && bean.getResult().getList() != null && bean.getResult().getList().size() > 0) {
                                    List<NewsTitleListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                    // Titles and ids are built as comma-joined strings. For
                                    // categories A (id 3) and B (id 7), titles becomes "  全部  ,  A
                                    // ,  B  ,  " and typeIds becomes ",3,7,". Category titles must
                                    // not contain commas, or the two arrays lose their index
                                    // alignment.
                                    String titles = "  "+"全部"+"  ,  ";
                                    String typeIds = ""+""+",";
                                    for (int i=0;i<list.size();i++) {
                                        String typeTitle=StringUtil.getString(list.get(i).getType_title());
                                        String typeId=StringUtil.getString(list.get(i).getType_id());
                                        titles=titles+typeTitle+"  ,  ";
                                        typeIds=typeIds+typeId+",";
                                    }
                                    String title[] = null, ids[] = null;
                                    if (!titles.isEmpty()) {
                                        // Cutting at the last comma drops the trailing separator,
                                        // giving "  全部  ,  A  ,  B  " and ",3,7". Splitting these
                                        // yields ["  全部  ","  A  ","  B  "] and ["","3","7"], so
                                        // "全部" is paired with an empty id.
                                        titles = titles.substring(0, titles.lastIndexOf(","));
                                        typeIds = typeIds.substring(0, typeIds.lastIndexOf(","));
                                        if (titles.contains(",")) title = titles.split(",");
                                        else title = new String[]{titles};
                                        if (typeIds.contains(",")) ids = typeIds.split(",");
                                        else ids = new String[]{typeIds};

                                    }
                                    // Titles keep their surrounding spaces. The view gets arrays
                                    // where index i of title matches index i of ids.
                                    getContext().successTitile(title, ids);
                                } else {
                                    MyToastUtil.showToast("数据返回异常");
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
                            // The failure is reported before the dialog closes, and nothing is
                            // passed to successTitile.
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);

        // The interceptor passes each request on unchanged. The connect, read and write timeouts
        // are each 4000 ms.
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
     * If the TLS context cannot be created or initialised, the stack trace is printed and the
     * builder keeps OkHttp's default socket factory.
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
