/*
 * Backs the recommended-circle fragment. circle_list loads posts ten per page. The other methods
 * send a comment, follow or unfollow an author, report a post, like, or delete a comment. After a
 * comment or a like succeeds, itemDetail fetches one post again through circle_info and passes it,
 * with its list position, to the fragment's itemDetail. Deleting a comment edits the given
 * CommentListView directly instead of reloading. Every callback checks getContext() for null
 * first. List replies compare the code as the int 200, while BaseBean replies compare it as the
 * string "200". buildHttpClient and encrypt build an OkHttpClient that uses the system trust store
 * and four-second timeouts.
 */
package com.pelvatec.presenter.circle;

import android.view.View;

import com.pelvatec.fragment.circle.RecommendCircleFrag;
import com.pelvatec.javabean.receive.circle.CircleInfoBean;
import com.pelvatec.javabean.receive.circle.CircleListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.ICircleApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.view.CommentListView;
import com.drarono.ycysj.javabean.base.BaseBean;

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

public class RecommendCircleFragPresenter extends BasePresenter<RecommendCircleFrag> {
/**
 * Set only by buildHttpClient, and null until it runs.
 */
OkHttpClient client;
    /**
     * page is sent exactly as given and the size is fixed at "10". pubtime and order are passed
     * through unchanged, and the last argument is always an empty string.
     */
    public void circle_list(String page, final boolean isRefresh,String pubtime,String order) {
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_list(page, "10", pubtime,order,"")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This call shows no loading dialog, so its callbacks have no dialog to hide.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CircleListBean>() {
                    @Override
                    public void accept(CircleListBean bean) throws Exception {
                        if (getContext() != null) {
                            if (bean.getError_no() == 200) {
                                // A 200 reply must carry a result object; only the list inside it
                                // is checked for null.
                                List<CircleListBean.ResultBean.ListBean> list = bean.getResult().getList();
                                if (list != null) {
                                    getContext().successList(list, isRefresh);
                                }else {
                                    // A null list becomes an empty one, so the fragment always
                                    // gets a non-null list together with isRefresh.
                                    getContext().successList(new ArrayList<CircleListBean.ResultBean.ListBean>(), isRefresh);
                                }
                            } else {
                                // On a non-200 code, refreshFail is called and the server message
                                // is shown.
                                getContext().refreshFail();
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Here the error is reported first and refreshFail follows.
                            AppUtil.showException(throwable);
                            getContext().refreshFail();
                        }
                    }
                });
    }

    /****
     *
     *评论或者回复评论
     * @param content
     * @param cid
     * @param pid
     * @param position
     */
    public void comment_send(final String cid, String content, String cmid, String pid, final int position, String fatherId) {
        // Only cid, content and cmid go into the request. pid and fatherId are not part of it.
        // position is kept for the itemDetail call that follows.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .comment_send(cid,content,cmid)
                .compose(new CustomTransformer<>())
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
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // On success the post cid is fetched again through itemDetail rather
                            // than edited locally. The fragment therefore receives the post as the
                            // server now returns it, at the same position.
                            if (bean.getError_no().equals("200")) {
                                itemDetail(cid, position);
                            } else {
                                // On failure the dialog is already hidden and only a toast shows
                                // the server message.
                                MyToastUtil.showToast(bean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(throwable);
                            // The dialog is hidden after the error is reported.
                            getContext().hideLoadingDialog();

                        }
                    }
                });
    }
    /**
     * Fetches a single post by id and passes its result, with the caller's position, to the
     * fragment. It shows no dialog and never calls refreshFail, so a failure shows up only as a
     * toast or AppUtil's report.
     */
    public void itemDetail(String id,final int position){
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_info(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<CircleInfoBean>() {
                    @Override
                    public void accept(CircleInfoBean bean) throws Exception {
                        if (getContext() != null) {
                            // CircleInfoBean's code is an int, unlike the BaseBean string
                            // comparisons around it.
                            if (bean.getError_no() == 200) {
                             getContext().itemDetail(bean.getResult(),position);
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
                        }
                    }
                });
    }
    /**
     * @param authorid
     * @param followed 1/0
     * @param position
     */
    public void circle_follow(String authorid, String followed, final int position) {
        // followed is the 1/0 flag from the javadoc, sent as a string. On success only the
        // position goes to successFollow; no post data is fetched again.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_follow(authorid,followed)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            // The code is compared as the string "200", because BaseBean carries
                            // it as a string here.
                            if (bean.getError_no().equals("200")) {
                                getContext().successFollow(position);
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
                        }
                    }
                });
    }
    /**
     * Reports the post with the given id. Success shows a fixed thank-you toast and changes no
     * view state, and no dialog is shown at any point.
     */
    public void circle_accusation(String id) {
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_accusation(id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            if (bean.getError_no().equals("200")) {
                                MyToastUtil.showToast("感谢您的反馈，我们将尽快核实处理");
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
                        }
                    }
                });
    }
    /**
     * @param authorid
     * @param isliked 1/0
     * @param position
     */
    public void circle_like(String authorid, String isliked,final int position ) {
        // Shaped like comment_send: a dialog is shown during the request, and on success
        // itemDetail is called with authorid as the id and the given position.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_like(authorid,isliked)
                .compose(new CustomTransformer<>())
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
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                // authorid and position are captured by this callback, so they
                                // must not be reassigned in the method.
                                itemDetail(authorid,position);
                            } else {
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

    /***
     *
     * 删除评论
     * @param commentId
     */
    public void circle_comment_delete(String commentId, final CommentListView view, final int position) {
        // view and position identify the comment row to remove. Both are captured by the success
        // callback and used only after the server confirms.
        HttpUtil.getInstance().createService(ICircleApiService.class)
                .circle_comment_delete(commentId)
                .compose(new CustomTransformer<>())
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
                    public void accept(BaseBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no().equals("200")) {
                                MyToastUtil.showToast("删除成功");
                                // The data must shrink before notifyDataSetChanged redraws the
                                // view. Example: deleting position 0 from a one-item list leaves
                                // size 0, so the whole comment view is then hidden.
                                view.getDatas().remove(position);
                                view.notifyDataSetChanged();
                                // With comments still left, the view stays visible and shows the
                                // shorter list.
                                if (view.getDatas().size() == 0) {
                                    view.setVisibility(View.GONE);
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
                            getContext().hideLoadingDialog();
                            // On error the list is left untouched.
                            AppUtil.showException(throwable);
                        }
                    }
                });
    }

    /**
     * Same construction as the other presenters: TLS setup through encrypt, a pass-through
     * interceptor, and 4000 ms connect, read and write timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);// 使用系统默认证书校验

        client = builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                //这个地方可以设置一些请求头，可以不设
                Request newRequest = chain.request();
                // Returns the downstream response for the unchanged request.
                return chain.proceed(newRequest);
            }
        })
                .connectTimeout(4 * 1000, TimeUnit.MILLISECONDS)//连接超时时间
                .readTimeout(4 * 1000, TimeUnit.MILLISECONDS)//读超时
                .writeTimeout(4 * 1000, TimeUnit.MILLISECONDS)//写超时
                .build();

    }

    /**
     * 使用系统默认证书校验
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore selects the platform's default trust store.
            factory.init((KeyStore) null);
            // Assumes the first trust manager returned is an X509TrustManager.
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, new TrustManager[]{xtm}, new SecureRandom());
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            // On failure the builder keeps OkHttp's default socket factory.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
