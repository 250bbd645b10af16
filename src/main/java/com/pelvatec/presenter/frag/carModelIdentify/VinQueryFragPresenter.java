/*
 * Handles two VIN-related calls for the fragment. The first sends a service price query as a JSON
 * body and returns the VIP and non-VIP prices to successPrice. The second checks a VIN number and,
 * on success, hands that same number back to successVin. Each call opens the loading dialog on
 * subscribe and closes it in the success and error callbacks whenever a view is present. A reply
 * whose code is not "200" shows the server message instead. The class also carries a private
 * OkHttpClient builder with four-second timeouts and TLS from the default trust managers.
 */
package com.pelvatec.presenter.frag.carModelIdentify;

import com.google.gson.Gson;
import com.pelvatec.fragment.carModelIdentify.VinQueryFrag;
import com.pelvatec.javabean.receive.PriceInfoBean;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.network.api.ICommomApiService;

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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VinQueryFragPresenter extends BasePresenter<VinQueryFrag> {

     /**
      * Assigned only by buildHttpClient.
      */
     OkHttpClient client;


    public void vinSubmit(String vin) {
    }

    public void common_service_price(PriceQuerySendBean send) {
        // Gson serialises the whole send bean, so each of its fields becomes a JSON key.
        String json = new Gson().toJson(send);
        // The body is labelled as UTF-8 JSON. Calling toString on a String returns the same text.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString());
        HttpUtil.getInstance().createService(ICommomApiService.class)
                .common_service_price(body)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<PriceInfoBean>() {
                    @Override
                    public void accept(PriceInfoBean bean) throws Exception {

                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Here error_no is compared as the text "200" with equals, which
                            // requires it to be non-null.
                            if (bean.getError_no().equals("200")){
                                // Both prices pass through StringUtil.getString before they reach
                                // the view.
                                String vip_price = StringUtil.getString(bean.getResult().getVip_price());
                                String un_vip_price = StringUtil.getString(bean.getResult().getUn_vip_price());
                                getContext().successPrice(vip_price,un_vip_price);

                            }else {
                                MyToastUtil.showToast(bean.getError_msg());
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            // The exception is reported before the dialog is closed.
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Sends num for checking. On a "200" reply the view receives the same num that was sent, not a
     * value taken from the reply.
     */
    public void vin_check(String num) {
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class)
                .vin_check(num)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {

                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            // Text comparison with "200", the same as in common_service_price.
                            if (bean.getError_no().equals("200")){
                                getContext().successVin(num);

                            }else {
                                // For any other code, only the message is shown and successVin is
                                // not called.
                                MyToastUtil.showToast(bean.getError_msg());
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (getContext() != null) {
                            AppUtil.showException(e);
                            getContext().hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Applies encrypt first, then adds a pass-through interceptor and sets each timeout to 4000
     * ms. The result is stored in client.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Returns the response to the unchanged request.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();
    }
    /**
     * Installs an SSL socket factory from the default trust manager. A checked exception is
     * printed, and the builder keeps its previous factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // Uses the platform's default trust store so server certificates are verified
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            X509TrustManager xtm = (X509TrustManager) factory.getTrustManagers()[0];

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered during the handshake.
            sslContext.init(null, new TrustManager[] { xtm }, new SecureRandom());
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
