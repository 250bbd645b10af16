/*
 * Requests car-source lists for CheYuanFrag from IXuncheApiService: either a filtered dealer car
 * list or the user's subscription list. Both methods turn a DealerCarListSendBean into a flat
 * string map and may show a loading dialog when the request subscribes. On error code 200 they
 * pass a list of ReleaseCarSendBean to successList with the caller's isRefresh flag; a non-200
 * code or a thrown error calls refreshFail. lookcar_list also writes converted guide prices back
 * into the caller's send bean before it reads them into the map. The file also keeps an
 * OkHttpClient field and helpers that build one with a TLS socket factory and 4000 ms timeouts.
 */
package com.pelvatec.presenter.jpcs;

import android.widget.Toast;

import com.pelvatec.fragment.jpcs.CheYuanFrag;
import com.pelvatec.javabean.receive.xunche.DealerCarListBean;
import com.pelvatec.javabean.send.DealerCarListSendBean;
import com.pelvatec.javabean.send.ReleaseCarSendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IXuncheApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.proUtil.BigDecimalUtil;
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

public class CheyuanFragPresenter extends BasePresenter<CheYuanFrag> {

    /**
     * This method calls the dealer_car_list endpoint. b controls only whether the loading dialog
     * is shown on subscribe; isRefresh is passed through to successList unchanged.
     */
    public void lookcar_list(DealerCarListSendBean send, boolean isRefresh, boolean b){
        String guide_price_min = StringUtil.getString(send.getGuide_price_min());
        String guide_price_max = StringUtil.getString(send.getGuide_price_max());
        // Each price bound is handled on its own. An empty min or max is stored as an empty
        // string. Otherwise the value and "10000" go through BigDecimalUtil.mul and the result is
        // stored in the matching ...Str field of send, so this call changes the caller's bean.
        if(guide_price_min.isEmpty()){
            send.setGuide_price_minStr("");
        }else{
            send.setGuide_price_minStr(BigDecimalUtil.mul(guide_price_min,"10000"));
        }
        if(guide_price_max.isEmpty()){
            send.setGuide_price_maxStr("");
        }else{
            send.setGuide_price_maxStr(BigDecimalUtil.mul(guide_price_max,"10000"));
        }

        // page and size are sent in their string form. Every key below is put whether or not its
        // filter is set, so the map always holds the same eleven keys.
        Map<String, String> lookCarlistParams = new HashMap<String, String>();
        lookCarlistParams.put("page",send.getPage()+"");
        lookCarlistParams.put("size",send.getSize()+"");

        lookCarlistParams.put("car_brand_id",StringUtil.getString(send.getCar_brand_id()));
        lookCarlistParams.put("province_code",StringUtil.getString(send.getProvince_code()));
        lookCarlistParams.put("city_code",StringUtil.getString(send.getCity_code()));
        lookCarlistParams.put("keyword",StringUtil.getString(send.getKeyword()));
        // The price bounds come from the ...Str fields set above, not from the raw guide_price_min
        // and guide_price_max.
        lookCarlistParams.put("guide_price_min",StringUtil.getString(send.getGuide_price_minStr()));
        lookCarlistParams.put("guide_price_max",StringUtil.getString(send.getGuide_price_maxStr()));
        lookCarlistParams.put("emission",StringUtil.getString(send.getEmission()));
        lookCarlistParams.put("car_type",StringUtil.getString(send.getCar_type()));
        lookCarlistParams.put("gold_ycs_user_id",StringUtil.getString(send.getGold_ycs_user_id()));

        HttpUtil.getInstance().createService(IXuncheApiService.class).dealer_car_list(lookCarlistParams)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog is shown only when b is true, but the success handler hides it
                    // either way.
                    if (getContext() != null&&b) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe((bean) -> {
                    // The dialog is hidden before the code is checked, so it closes on both
                    // success and server error.
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if(bean.getError_no()==200){
                            DealerCarListBean result = bean.getResult();
                            List<ReleaseCarSendBean> list = result.getList();
                            // A null list is replaced with an empty one, so successList always
                            // receives a list.
                            if(list!=null){
                                getContext().successList(list,isRefresh);
                            }else{
                                getContext().successList(new ArrayList<>(),isRefresh);
                            }

                        }else{
                            // A non-200 code calls refreshFail and shows error_msg as a short
                            // toast.
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(),Toast.LENGTH_SHORT);                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // On a thrown error, refreshFail runs first, then AppUtil.showException,
                        // then the dialog is hidden. This way the dialog closes even though the
                        // success handler never ran.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }


    /**
     * Sends only page, size and a fixed channel of "1"; the filter fields of send are not
     * included. The dialog, the null-list rule and the error handling follow the same steps as
     * lookcar_list.
     */
    public void user_subscribe_subscribe_list(DealerCarListSendBean send, boolean isRefresh, boolean b){

        Map<String, String> guidePriceParams = new HashMap<String, String>();
        guidePriceParams.put("page",send.getPage()+"");
        guidePriceParams.put("size",send.getSize()+"");
        guidePriceParams.put("channel","1");

        HttpUtil.getInstance().createService(IXuncheApiService.class).user_subscribe_subscribe_list(guidePriceParams)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null&&b) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe((bean) -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if(bean.getError_no()==200){
                            // The response has the same DealerCarListBean shape as the dealer
                            // list, so the view receives the same ReleaseCarSendBean items from
                            // both methods.
                            DealerCarListBean result = bean.getResult();
                            List<ReleaseCarSendBean> list = result.getList();
                            if(list!=null){
                                getContext().successList(list,isRefresh);
                            }else{
                                getContext().successList(new ArrayList<>(),isRefresh);
                            }
                        }else{
                            getContext().refreshFail();
                            ToastUtil.showToast(bean.getError_msg(),Toast.LENGTH_SHORT);                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // This path has the same order as lookcar_list: reset refresh, report the
                        // exception, then hide the dialog.
                        if (getContext() != null) {
                            getContext().refreshFail();
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }



    /**
     * Set only by buildHttpClient; null until then.
     */
    OkHttpClient client;

    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // encrypt must run on the builder before build(), because the built client keeps whatever
        // socket factory the builder holds at that moment.
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as received.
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
     * Builds a TLS SSLContext and installs its socket factory on the builder.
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
            // On either exception the stack trace is printed and the builder is left without a
            // custom socket factory, so OkHttp's default applies.
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

}
