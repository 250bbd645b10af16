/*
 * Drives the detail screen for one circle post: each public method builds an ICircleApiService
 * call through HttpUtil, composes it with CustomTransformer and subscribes a success consumer and
 * an error consumer that report back to the SingleCircleDetailActivity returned by getContext().
 * Each consumer body first checks getContext() for null, so no reply touches a screen that is no
 * longer attached. Sending a comment and liking both end by calling itemDetail again, so the whole
 * post is reloaded from the server instead of being patched locally. Deleting a comment instead
 * edits the CommentListView passed in. The methods that open a loading dialog on subscribe close
 * it in both consumers. buildHttpClient and encrypt assemble an OkHttpClient into the client
 * field, apart from the HttpUtil path the requests take.
 */
package com.pelvatec.presenter.circle;

import android.view.View;

import com.pelvatec.activity.circle.SingleCircleDetailActivity;
import com.pelvatec.javabean.receive.circle.CircleInfoBean;
import com.pelvatec.javabean.receive.circle.ServerShareConfigBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.CommentListView;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SingleCircleDetailPresenter extends BasePresenter<SingleCircleDetailActivity> {
    /**
     * Assigned only by buildHttpClient; none of the request methods here read it.
     */
    OkHttpClient client;


    /**
     * Loads the post for circle_id and hands its result to the activity. The success consumer
     * calls refreshFail before branching, so the refresh indicator is ended for both a 200 code
     * and a server error, and the error consumer does the same. comment_send and circle_like call
     * this again after they succeed.
     */
    public void itemDetail(String circle_id){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_info(circle_id)
                .compose(new CustomTransformer<CircleInfoBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No loading dialog is opened here, so neither consumer hides one; a reload
                    // after comment_send or circle_like runs after their dialog is already closed.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<CircleInfoBean>() {
            @Override
            public void accept(CircleInfoBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().refreshFail();
                    // CircleInfoBean carries error_no as a number, so it is compared with == 200,
                    // while the BaseBean replies below compare the text "200" with equals.
                    if (bean.getError_no() == 200) {
                        getContext().itemDetail(bean.getResult());
                    } else {
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().refreshFail();
                    AppUtil.showException(throwable);
                }

            }
        });
    }

    /**
     * Sends content as a comment on circle_id, with atUserID passed as the third request argument;
     * only those three values reach the request.
     */
    public void comment_send(String circle_id,String content,String atUserID,String reply_user_id,int position){
        HttpUtil.getInstance().createService(ICircleApiService.class).comment_send(circle_id,content,atUserID)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opened on subscribe must be closed on every outcome, which is
                        // why both consumers below call hideLoadingDialog; a new branch needs to
                        // do the same.
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no().equals("200")){
                        // On success the post is fetched again rather than adding the comment
                        // locally, so the new comment appears as the server returns it.
                        itemDetail(circle_id);
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext()!=null){
                    // On a transport failure the exception is reported first and then the dialog
                    // is closed; the screen stays as it was.
                    AppUtil.showException(throwable);
                    getContext().hideLoadingDialog();
                }
            }
        });
    }


    /**
     * 获取活动分享配置
     * @param activity_id
     */
    public void server_shareconfig(String share_type, String activity_id) {
        // Asks for the share settings of activity_id under share_type and passes need_share plus
        // the whole share object to successShareConfig. A non-200 code and any thrown error give
        // no callback and no message, so the activity must keep working without share settings.
        HttpUtil.getInstance().createService(ICircleApiService.class).server_shareconfig(share_type,activity_id)
                .compose(new CustomTransformer<ServerShareConfigBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ServerShareConfigBean>() {
            @Override
            public void accept(ServerShareConfigBean bean) throws Exception {
                if (getContext() != null) {
                    if (bean.getError_no() == 200) {
                        // getResult().getShare() is dereferenced with no null check, so a 200
                        // reply has to carry both a result and a share object.
                        boolean need_share = bean.getResult().getShare().isNeed_share();
                        String title = StringUtil.getString(bean.getResult().getShare().getTitle());
                        String image_url = StringUtil.getString(bean.getResult().getShare().getImage_url());
                        String describe = StringUtil.getString(bean.getResult().getShare().getDescribe());
                        String url = StringUtil.getString(bean.getResult().getShare().getUrl());
                        getContext().successShareConfig(need_share, bean.getResult().getShare());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 失败时不做处理
            }
        });
    }


    /**
     * Reports the post. There is no dialog and no change to the screen: success shows a fixed
     * thank-you toast and a non-200 code shows the server's message.
     */
    public void circle_accusation(String circle_id){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_accusation(circle_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    if (bean.getError_no().equals("200")){
                        MyToastUtil.showToast("感谢您的反馈，我们将尽快核实处理");
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    AppUtil.showException(throwable);
                }

            }
        });
    }


    /**
     * Deletes the post. On a "200" reply the activity gets back the same circle_id through
     * successDelete; otherwise the server's message is toasted and the screen is left as is.
     */
    public void circle_delete(String circle_id){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_delete(circle_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no().equals("200")){
                        getContext().successDelete(circle_id);
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }

            }
        });
    }


    /**
     * Sends state unchanged with circle_id. On a "200" reply the post is reloaded through
     * itemDetail, so the like count and state shown come from the server.
     */
    public void circle_like(String circle_id,String state,int position){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_like(circle_id,state)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no().equals("200")) {
                        itemDetail(circle_id);
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }

            }
        });
    }


    /**
     * Deletes one comment and, on success, edits the given CommentListView in place instead of
     * reloading the post. position must still index the same entry in getDatas() when the reply
     * arrives. If the list changed in the meantime, a different entry is removed, or an index past
     * the end throws.
     */
    public void circle_comment_delete(String comment_id,CommentListView comment_list,int position){
        HttpUtil.getInstance().createService(ICircleApiService.class).circle_comment_delete(comment_id)
                .compose(new CustomTransformer<BaseBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (getContext()!=null){
                            getContext().showLoadingDialog();
                        }
                    }
                }).subscribe(new Consumer<BaseBean>() {
            @Override
            public void accept(BaseBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no().equals("200")){
                        MyToastUtil.showToast("删除成功");
                        // The entry is removed before notifyDataSetChanged so the view redraws
                        // from the shortened list. Example: a list of one comment with position 0
                        // becomes empty, the size check sees 0 and the whole list view is set to
                        // GONE.
                        comment_list.getDatas().remove(position);
                        comment_list.notifyDataSetChanged();
                        if (comment_list.getDatas().size()==0){
                            comment_list.setVisibility(View.GONE);
                        }
                    }else{
                        MyToastUtil.showToast(bean.getError_msg());
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }

            }
        });
    }


    /**
     * 构建 https请求型
     */
    private void buildHttpClient() {
        // encrypt configures the builder before build(), so the TLS socket factory is part of the
        // finished client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        // The interceptor passes each request on unchanged.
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
        // Sets the builder's TLS socket factory from a TLS SSLContext backed by the platform's
        // default trust store. If any of the three caught exceptions occurs, the stack trace is
        // printed and the builder keeps OkHttp's own TLS defaults.
        final SSLContext sc;
        try {
            //使用系统默认的证书校验
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trusted certificates.
            tmf.init((KeyStore) null);
            // Only the first trust manager is used, and it is cast to X509TrustManager, which
            // sslSocketFactory requires alongside the factory.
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
