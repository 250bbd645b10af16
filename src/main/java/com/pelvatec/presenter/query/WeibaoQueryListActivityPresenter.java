/*
 * Presenter for WeiBaoQueryListActivity that loads the list in pages of 10 and fetches one entry's
 * detail. The list request shows no loading dialog. It passes its isRefresh flag back with the
 * rows, so the activity can tell a refresh from a next-page load, and signals refreshFail on any
 * failure. The detail request opens the loading dialog and returns the result's data to the view
 * or hands its error message to errDetail. Each callback checks getContext() for null first. A
 * private builder can also make an OkHttpClient with default TLS trust and 4-second timeouts in
 * the client field.
 */
package com.pelvatec.presenter.query;

import com.pelvatec.activity.identifyVin.WeiBaoQueryListActivity;
import com.pelvatec.javabean.query.WeibaoQueryDetailBean;
import com.pelvatec.javabean.receive.identify.WeiBaoQueryListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IMemberService;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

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

public class WeibaoQueryListActivityPresenter extends BasePresenter<WeiBaoQueryListActivity> {
    /**
     * Assigned only inside buildHttpClient; the requests here go through HttpUtil's service
     * instead.
     */
    OkHttpClient client;


    /**
     * 分页查询维保列表，每页10条
     */
    public void weibao_query_list(final int page, String is_all, final boolean isRefresh, String carNum) {
        // page is sent as text and the page size is fixed at "10", so page 3 requests rows 21 to
        // 30 if the server counts pages from 1; is_all and carNum pass through unchanged.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .weibao_query_list(page + "","10",is_all,carNum)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // The subscribe hook is empty, so the list loads without a loading dialog and
                    // the success path has none to close.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<WeiBaoQueryListBean>() {
                    @Override
                    public void accept(WeiBaoQueryListBean weiBaoQueryListBeanBaseBean) throws Exception {
                        if (getContext() != null){
                            if (weiBaoQueryListBeanBaseBean.getError_no() == 200){
                                // On a 200 code a null list is replaced by an empty ArrayList, so
                                // successList never receives null and a refresh with no rows still
                                // clears the view.
                                List<WeiBaoQueryListBean.ResultBean.ListBean> list = weiBaoQueryListBeanBaseBean.getResult().getList();
                                if (list != null){
                                    getContext().successList(list,isRefresh);
                                }else {
                                    getContext().successList(new ArrayList<>(),isRefresh);
                                }
                            } else {
                                // A non-200 code first ends the view's refresh state and then
                                // shows error_msg through ToastUtil.
                                getContext().refreshFail();
                                ToastUtil.showToast(weiBaoQueryListBeanBaseBean.getError_msg(),0);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failure the refresh state is ended as well; hideLoadingDialog also
                        // runs, though the list path never opened the dialog.
                        if (getContext()!=null){
                            getContext().refreshFail();
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 维保详情
     * @param order_id
     */
    public void weibao_query_detail(String order_id,String key) {
        HttpUtil.getInstance().createService(IMemberService.class)
                .weibao_query_detail(order_id,key)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Unlike the list request, the detail request shows the loading dialog
                        // while it waits.
                        if(getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<WeibaoQueryDetailBean>() {
                    @Override
                    public void accept(WeibaoQueryDetailBean weiBaoDetailBeanBaseBean) throws Exception {
                        if(getContext()!=null){
                            getContext().hideLoadingDialog();
                            // With a numeric 200 and a non-null result, the result's data goes to
                            // successDetail; a 200 with a null result only closes the dialog.
                            if (weiBaoDetailBeanBaseBean.getError_no() == 200){
                                if (weiBaoDetailBeanBaseBean.getResult() != null){
                                    String url = StringUtil.getString(weiBaoDetailBeanBaseBean.getResult().getData());
                                    getContext().successDetail(url);
                                }
                            } else {
                                // Other codes go to the view through errDetail, with the message
                                // passed through StringUtil.getString, rather than as a toast
                                // here.
                                getContext().errDetail(StringUtil.getString(weiBaoDetailBeanBaseBean.getError_msg()));
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or consumer exceptions are shown and the dialog closed;
                        // errDetail is not called on this path.
                        if(getContext()!=null){
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * encrypt configures TLS on the builder before build(); connect, read and write timeouts are
     * each 4000 ms.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // Forwards each request unchanged and returns the response it gets.
        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                //chain.proceed() 实际上还是交给HTTP+IO操作
                Response response = chain.proceed(request);
                return response;
            }
        })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void encrypt(OkHttpClient.Builder builder){
        SSLContext sslContext = null;
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            X509TrustManager x509mTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[] { x509mTrustManager }, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), x509mTrustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
