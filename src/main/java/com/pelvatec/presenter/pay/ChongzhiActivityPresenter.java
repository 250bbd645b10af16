/*
 * Drives a top-up payment for ChongzhiActivity in two chained requests. getChongzhiId turns an
 * amount and payment type into a pay id. That id then goes straight to getWxParameter, which
 * builds either a WeChat PayReq or an order-info string for the other payment type. getpayResult
 * queries whether a given cash serial was paid. fetchOptionData loads business options for the
 * view. A loading dialog opened by getChongzhiId stays open across both chained requests. The
 * class also holds the shared OkHttp client builder and TLS setup.
 */
package com.pelvatec.presenter.pay;

import android.widget.Toast;

import com.pelvatec.activity.pay.ChongzhiActivity;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.receive.WxPayBean;
import com.pelvatec.javabean.receive.pay.PayResultBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.LPayOrderService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.app.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ChongzhiActivityPresenter extends BasePresenter<ChongzhiActivity> {
    OkHttpClient client;

    /**
     * 获取充值id
     */
    public void getChongzhiId(String amount,final String payType) {
        // The dialog is opened here but, on success, is not closed in this method. It stays up
        // until getWxParameter's callback hides it, so the two requests appear as one loading
        // step.
        HttpUtil.getInstance().createService(LPayOrderService.class)
                .getChongzhiId(amount,payType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) getContext().showLoadingDialog();
                })
                .subscribe(bean -> {
                            if (getContext() != null) {
                                if (bean.getError_no() == 200) {
                                    // The server's pay_id is forwarded as the cash serial for the
                                    // payment-parameter request. payType is passed through
                                    // unchanged.
                                    getWxParameter(StringUtil.getString(bean.getResult().getPay_id()),payType);
                                } else {
                                    // The dialog is closed here only on an error code, because the
                                    // success path hands that job to getWxParameter.
                                    getContext().hideLoadingDialog();
                                    MyToastUtil.showToast(bean.getError_msg());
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
                        }
                );
    }/**
     * 获取微信参数
     */
    public void getWxParameter(String cash_serial,String payType) {
        HttpUtil.getInstance().createService(LPayOrderService.class)
                .getWxParameter(cash_serial)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(new Consumer<WxPayBean>() {
                    @Override
                    public void accept(final WxPayBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // payType must not be null. "wx" selects WeChat, and any other
                                // value is treated as the order-info payment path.
                                if(payType.equals("wx")){
                                    // Each WeChat OpenSDK PayReq field is copied directly from the
                                    // server result. The server supplies the sign, and nothing is
                                    // computed on the client.
                                    PayReq request = new PayReq();
                                    request.appId = bean.getResult().getAppid();
                                    request.partnerId = bean.getResult().getPartnerid();
                                    request.prepayId = bean.getResult().getPrepayid();
                                    request.packageValue = bean.getResult().getPackageX();
                                    request.nonceStr = bean.getResult().getNoncestr();
                                    request.timeStamp = bean.getResult().getTimestamp();
                                    request.sign = bean.getResult().getSign();
                                    // The cash serial goes to the view with the request. This is
                                    // the same value getpayResult takes to check the outcome.
                                    getContext().successPayRequest(request,cash_serial);
                                }else{
                                 // For non-"wx" types, the view gets the raw getOrderInfo string
                                 // plus the cash serial.
                                 String url=   bean.getResult().getOrderInfo();
                                  getContext().successZfbRequest(url,cash_serial);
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

    //获取支付结果
    public void getpayResult(String cash_serial) {
        HttpUtil.getInstance().createService(LPayOrderService.class)
                .getpayResult(cash_serial)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(new Consumer<PayResultBean>() {
                    @Override
                    public void accept(final PayResultBean bean) throws Exception {
                        if (getContext() != null) {
                            getContext().hideLoadingDialog();
                            if (bean.getError_no() == 200) {
                                // The view receives only the boolean pay_result. A 200 response
                                // with pay_result false is still passed to successResult, not
                                // reported as an error.
                                boolean pay_result = bean.getResult().isPay_result();
                                    getContext().successResult(pay_result);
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
 * 获取选项
 * */
    public void fetchOptionData(String optionType) {
        // Asks the big-data query service for the options of optionType. A loading dialog is shown
        // on subscribe and closed in both callbacks.
        HttpUtil.getInstance().createService(IBigDataQueryApiService.class)
                .getBusinessOption(optionType)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable1 -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                }).subscribe(new Consumer<BusinessOptionBean>() {
            @Override
            public void accept(final BusinessOptionBean bean) throws Exception {
                if (getContext() != null) {
                    getContext().hideLoadingDialog();
                    if (bean.getError_no() == 200) {
                        // The whole BusinessOptionBean is handed to the view, which extracts the
                        // options itself.
                        getContext().successList(bean);
                    } else {
                        ToastUtil.showToast(bean.getError_msg(), Toast.LENGTH_SHORT);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (getContext() != null) {
                    // Here the dialog is closed before the exception is reported, the reverse of
                    // the other error handlers.
                    getContext().hideLoadingDialog();
                    AppUtil.showException(throwable);
                }
            }
        });
    }
    /**
     * Builds an OkHttpClient with encrypt's TLS socket factory, an interceptor that forwards
     * requests unchanged, and 4000 ms timeouts. The result is stored in client.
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
     * When TLS setup throws, the error is only printed, and the builder is left with OkHttp's
     * default socket factory.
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
