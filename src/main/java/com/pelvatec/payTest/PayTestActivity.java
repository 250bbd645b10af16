/*
 * A screen with one text view that, when tapped, fetches payment parameters for a fixed order from
 * the server and sends them to WeChat as a PayReq. The payment outcome arrives later as a String
 * on the default EventBus; onEvent shows it in the view and reports it with a log and toast.
 * initData creates the WeChat API object and registers for events, and onDestroy unregisters. The
 * click handler uses the api created in initData.
 */
package com.pelvatec.payTest;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvatec.javabean.receive.WxPayBean;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LPayOrderService;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.network.utils.LogUtil;
import com.pelvatec.utils.MyToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PayTestActivity extends BaseActivity {

    @BindView(R.id.wxPayTest)
    TextView wxPayTest;
    /**
     * The app id is passed to createWXAPI in initData.
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_test;
    }


    @OnClick(R.id.wxPayTest)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.wxPayTest) {
            LPayOrderService service = HttpUtil.getInstance().createService(LPayOrderService.class);
            // The order identifier is a literal, so every tap requests parameters for the same
            // order.
            service.getWxParameter("139786809864491008")
                    .compose(new CustomTransformer<>())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    }).subscribe(new Consumer<WxPayBean>() {
                @Override
                public void accept(WxPayBean noticeCenterBean) throws Exception {
                    // Skips sending if the activity is already closing by the time the response
                    // arrives.
                    if (!isFinishing()) {
                        // Each PayReq field is copied one-to-one from the result object of the
                        // response.
                        PayReq req = new PayReq();
                        req.appId = noticeCenterBean.getResult().getAppid();
                        req.partnerId = noticeCenterBean.getResult().getPartnerid();
                        req.prepayId = noticeCenterBean.getResult().getPrepayid();
                        req.packageValue = noticeCenterBean.getResult().getPackageX();
                        req.nonceStr = noticeCenterBean.getResult().getNoncestr();
                        req.timeStamp = noticeCenterBean.getResult().getTimestamp();
                        req.sign = noticeCenterBean.getResult().getSign();
                        // The outcome is not handled here; this method ends once the request is
                        // handed over.
                        api.sendReq(req);
                    }
                }
            }, new Consumer<Throwable>() {
                // Request failures end here; they are logged and reported with a toast.
                @Override
                public void accept(Throwable throwable) throws Exception {
                    LogUtil.d("获取支付参数失败: " + throwable);
                    MyToastUtil.showToast("获取支付参数失败!");
                }
            });
        }
    }


    /**
     * Receives any String posted on the default EventBus and ignores null. The raw value is always
     * shown in the view. "0" is only logged, "-2" is logged and shown as a cancellation toast, and
     * every other value is logged and shown as a parameter-error toast.
     */
    @Subscribe
    public void onEvent(String e) {
        if (e != null) {
            wxPayTest.setText(e);
            if (e.equals("0")) {
                LogUtil.d("成功!");
            } else if (e.equals("-2")) {
                LogUtil.d("您已取消付款!");
                MyToastUtil.showToast("您已取消付款!");
            } else {
                LogUtil.d("参数错误!");
                MyToastUtil.showToast("参数错误!");
            }
        }
    }


    @Override
    protected void initData() {
        api = WXAPIFactory.createWXAPI(this, APP_ID);
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering only when registered keeps teardown harmless if initData never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
