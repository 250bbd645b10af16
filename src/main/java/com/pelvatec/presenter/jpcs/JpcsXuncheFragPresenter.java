/*
 * Requests a filtered car list for JpcsXuncheFrag from IXuncheApiService's lookcar_list endpoint
 * and hands each page to the fragment. lookcar_list flattens a DealerCarListSendBean into a string
 * map, may show a loading dialog on subscribe, and sends the XuncheListBean items to successList
 * on error code 200. A non-200 code or a thrown error calls refreshFail. The class also keeps an
 * OkHttpClient field and helpers that build one with a TLS socket factory and 4000 ms timeouts.
 */
package com.pelvatec.presenter.jpcs;

import android.widget.Toast;

import com.pelvatec.fragment.jpcs.JpcsXuncheFrag;
import com.pelvatec.javabean.receive.xunche.XuncheListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JpcsXuncheFragPresenter extends BasePresenter<JpcsXuncheFrag> {

    /**
     * b decides only whether the loading dialog is shown on subscribe; isRefresh is forwarded to
     * successList. Unlike the dealer list call, this method does not change send.
     */
    public void lookcar_list(DealerCarListSendBean send, boolean isRefresh, boolean b){

        Map<String, String> lookCarlistParams = new HashMap<String, String>();
        // page and size are sent in their string form. Every key is put whether or not its filter
        // is set.
        lookCarlistParams.put("page",send.getPage()+"");
        lookCarlistParams.put("size",send.getSize()+"");

        lookCarlistParams.put("car_brand_id",StringUtil.getString(send.getCar_brand_id()));
        lookCarlistParams.put("province_code",StringUtil.getString(send.getProvince_code()));
        lookCarlistParams.put("city_code",StringUtil.getString(send.getCity_code()));
        lookCarlistParams.put("keyword",StringUtil.getString(send.getKeyword()));
        // The raw guide_price_min and guide_price_max values are sent as they are, with no
        // conversion applied.
        lookCarlistParams.put("guide_price_min",StringUtil.getString(send.getGuide_price_min()));
        lookCarlistParams.put("guide_price_max",StringUtil.getString(send.getGuide_price_max()));
        lookCarlistParams.put("emission",StringUtil.getString(send.getEmission()));
        lookCarlistParams.put("car_type",StringUtil.getString(send.getCar_type()));
        lookCarlistParams.put("gold_ycs_user_id",StringUtil.getString(send.getGold_ycs_user_id()));

        HttpUtil.getInstance().createService(IXuncheApiService.class).lookcar_list(lookCarlistParams)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog is shown only when b is true, but the success handler below hides
                    // it in every case.
                    if (getContext() != null&&b) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        // Only error_no 200 is success. A null list is replaced with an empty
                        // ArrayList, so successList never receives null.
                        if(bean.getError_no()==200){
                            XuncheListBean.ResultBean result = bean.getResult();
                            List<XuncheListBean.ResultBean.ListBean> list = result.getList();
                            if(list!=null){
                                getContext().successList(list,isRefresh);
                            }else{
                                getContext().successList(new ArrayList<>(),isRefresh);
                            }

                        }else{
                            // A non-200 code resets the refresh state and shows error_msg as a
                            // short toast.
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(),Toast.LENGTH_SHORT);                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // On a thrown error, refreshFail runs first, then AppUtil.showException,
                        // then the dialog is hidden, so a dialog opened on subscribe does not stay
                        // open.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Holds the client built by buildHttpClient; it is null until that method runs.
     */
    OkHttpClient client;

    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The socket factory has to be on the builder before build(), because the client keeps
        // only what the builder holds at build time. Connect, read and write timeouts are each
        // 4000 ms.
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Passes the request through unchanged and returns the response as
                        // received.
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
     * Creates a TLS SSLContext and sets its socket factory on the builder.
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
            // On either exception only the stack trace is printed. The builder then keeps no
            // custom socket factory, and OkHttp uses its default.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

}
