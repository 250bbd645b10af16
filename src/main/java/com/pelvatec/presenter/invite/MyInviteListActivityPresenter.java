/*
 * Loads the current user's invite list one page at a time and hands each page to
 * MyInviteListActivity. getList builds an IQiyeApiService call through the shared HttpUtil
 * instance and applies CustomTransformer. An error code of 200 passes the list and the caller's
 * flag to successList; any other code, or an error thrown by the chain, ends in refreshFail. Every
 * callback first checks getContext(), so a result that arrives with no view attached is dropped.
 * The class also holds an OkHttpClient field and two private helpers that build a client with a
 * TLS socket factory and 4000 ms timeouts.
 */
package com.pelvatec.presenter.invite;

import android.widget.Toast;

import com.pelvatec.activity.invite.MyInviteListActivity;
import com.pelvatec.javabean.receive.invite.MyInviteListBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IQiyeApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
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

public class MyInviteListActivityPresenter extends BasePresenter<MyInviteListActivity> {

    /**
     * page is sent as text and the page size is fixed at "10". b is not read here; it is only
     * passed through to successList.
     */
    public void getList(int page,  boolean b){
        HttpUtil.getInstance().createService(IQiyeApiService.class).my_invite_list(page+"","10")
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        // Only error_no 200 counts as success. A null list is replaced with a new
                        // empty ArrayList, so successList never gets null from this path.
                        if (bean.getError_no()==200) {
                            List<MyInviteListBean.ResultBean.ListBean> list = bean.getResult().getList();
                            if(list!=null){
                                getContext().successList(list,b);
                            }else{
                                getContext().successList(new ArrayList<>(),b);
                            }

                        } else {
                            // For a non-200 code, refreshFail resets the view's refresh state and
                            // the server's error_msg is shown as a short toast.
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(),Toast.LENGTH_SHORT);                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // On any error from the chain, refreshFail runs first, then
                        // AppUtil.showException reports the error, then the loading dialog is
                        // hidden. The success path never touches the dialog.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Holds the client built by buildHttpClient and stays null until that method runs.
     */
    OkHttpClient client;

    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The socket factory is set on the builder before the interceptor and timeouts are added
        // and build() is called, so the built client carries it. Connect, read and write timeouts
        // are each 4000 ms.
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Passes the request on unchanged and returns the response as received.
                        Request mRequest = chain.request();
                        Response mResponse = chain.proceed(mRequest);
                        return mResponse;
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }


    /**
     * If getInstance or init throws, only the stack trace is printed and the builder keeps no
     * custom socket factory, so OkHttp falls back to its default.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        final SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // 初始化，使用系统默认的信任管理器校验证书
            sslContext.init(null, null, new SecureRandom());
            // 通过sslContext获得SSLSocketFactory对象
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            builder
                    .sslSocketFactory(sslSocketFactory);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

}
