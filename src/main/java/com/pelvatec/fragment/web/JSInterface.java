/*
 * Turns messages that page script posts through a WebView into native actions: postMessage parses
 * a JSON object, reads its "type" and dispatches to phone calls, in-app routing, token delivery,
 * WeChat payment, sharing, QR dialogs, payment screens and listener callbacks. The WebView and
 * activity given to the constructor are shared across the branches, and the IWXAPI built there is
 * the handle successPayRequest sends every payment request through. A second payment path, started
 * natively, chains two network calls: getChongzhiId fetches a pay id, getWxParameter turns it into
 * signed payment fields, and the result goes to successPayRequest. A message that fails to parse
 * or lacks a required key is logged and otherwise dropped.
 */
package com.pelvatec.fragment.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.activity.proprietary.MsbCodeShareActivity;
import com.pelvatec.javabean.receive.WxPayBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.LPayOrderService;
import com.pelvatec.network.dialog.dialogfrag.QrCodeDialog;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.pelvatec.utils.proUtil.ProUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.drarono.ycysj.R;
import com.drarono.ycysj.app.UrlManager;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseSupportActivity;
import com.drarono.ycysj.app.utils.StringUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.json.JSONObject;

public class JSInterface {
    /**
     * Actions the host screen handles itself; postMessage calls these only when a listener is set,
     * and for IM and user-id messages it passes empty strings for fields the page left out.
     */
    public interface IClickListener {
        void clickToIM(String theAceUserId, String theAceUserName);

        void clickShare(String thePageUrl, String thePageTitle, String thePageThumbUrl, String thePageDescription);

        void clickToJpcs(String theUserId);
    }

    WebView webView;

    /**
     * Host screen used to start activities, show dialogs and the loading state, and post the token
     * reply to the UI thread.
     */
    BaseSupportActivity activity;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;
    // app在微信开放平台的appid
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * May be null, in which case share, IM and user-detail messages do nothing; it can be replaced
     * after construction through setClickListener.
     */
    private IClickListener mClickListener;

    public void setClickListener(IClickListener theClickListener) {
        mClickListener = theClickListener;
    }

    /**
     * The WeChat API handle is created from the activity context and APP_ID here, so
     * successPayRequest can send requests on any instance without further setup.
     */
    public JSInterface(WebView webview, BaseSupportActivity activity, IClickListener theClickListener) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(activity, APP_ID);

        this.webView = webview;
        this.activity = activity;
        this.mClickListener = theClickListener;
    }

    // 处理网页通过JS发来的消息，按type分发
    @JavascriptInterface
    public void postMessage(String theJsonString) {
        try {
            // getString and getJSONObject throw when a key is missing, so a message without
            // "type", or without a param that a branch requires, jumps to the catch at the end and
            // nothing happens.
            JSONObject jsonObject = new JSONObject(theJsonString);
            String type = jsonObject.getString("type");

            // Types not listed below match no case and are ignored silently.
            switch (type) {
                case "js_call": {//拨打电话
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String phone = paramJsonObject.getString("phone");
                    CommonUtils.toCallPhone(activity, phone);
                    break;
                }

                case "open_vc": {
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String open_url = paramJsonObject.getString("open_url");
                    // Normalises the path before routing: "qpp/home" becomes "/qpp/home" and then
                    // "/app/home". replace swaps every "/qpp" in the string, not just the leading
                    // one, and a path that does not then start with "/app" is not routed.
                    if (!open_url.startsWith("/")) {
                        open_url = "/" + open_url;
                    }
                    if (open_url.startsWith("/qpp")) {
                        open_url = open_url.replace("/qpp", "/app");
                    }
                    if (open_url.startsWith("/app")) {
                        ProUtils.routerTo(open_url);
                    }
                    break;
                }

                case "get_user_token":
                    Log.d("MAIN123", "请求我的token");
                    // Methods called from page script run off the UI thread, while WebView calls
                    // have to be made on the UI thread, so the reply is posted through
                    // runOnUiThread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The URL is read when the runnable runs, so the host check applies to
                            // whatever page is loaded at that moment; the token is passed in
                            // single quotes to the page's send_user_token function.
                            if (isAppPage(webView.getUrl())) {//token只给应用自己主机上的页面
                                webView.loadUrl("javascript:send_user_token('" + UserManager.getInstance().getTokenString() + "')");
                            }
                        }
                    });
                    break;

                // All six fields must be present as strings or the message is dropped; appId comes
                // from APP_ID rather than from the page, and an empty pay id is passed because the
                // order was prepared by the page.
                case "initiate_pay": {
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String partnerid = paramJsonObject.getString("partnerid");
                    String prepayid = paramJsonObject.getString("prepayid");
                    String timestamp = paramJsonObject.getString("timestamp");
                    String noncestr = paramJsonObject.getString("noncestr");
                    String pkg = paramJsonObject.getString("package");
                    String sign = paramJsonObject.getString("sign");

                    PayReq req = new PayReq();

                    // Unlike getWxParameter, which takes appid from the server response, this path
                    // always uses the constant.
                    req.appId = APP_ID;
                    req.partnerId = partnerid;
                    req.prepayId = prepayid;
                    req.packageValue = pkg;
                    req.nonceStr = noncestr;
                    req.timeStamp = timestamp;
                    req.sign = sign;

                    successPayRequest(req, "");
                    break;
                }

                case "open_share": {
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String url = paramJsonObject.getString("url");
                    String describe = paramJsonObject.getString("describe");
                    String image_url = paramJsonObject.getString("image_url");
                    String title = paramJsonObject.getString("title");

                    if (mClickListener != null) {
                        mClickListener.clickShare(url, describe, image_url, title);
                    }
                    break;
                }

                case "displayQRCode": {
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String qrCodeUrl = paramJsonObject.getString("url");
                    showQrCodeDialog(qrCodeUrl);
                    break;
                }

                case "popVC":
                    // Closes the host screen, which also ends the WebView page.
                    if (activity != null) {
                        activity.finish();
                    }
                    break;

                // Opens the payment screen as a non-VIP payment with type 6 and the dealer id and
                // price taken from the page; both fields are required.
                case "openCarShopDealerPayVC": {//商户付款页面
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String ace_car_dealer_id = paramJsonObject.getString("ace_car_dealer_id");
                    String price = paramJsonObject.getString("price");

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("fromVip", false);
                    bundle.putString("priceStr", price);
                    bundle.putInt("type", 6);
                    bundle.putString("ace_car_dealer_id", ace_car_dealer_id);
                    Intent intent = new Intent(activity, PayMemberActivity.class);
                    intent.putExtras(bundle);
                    // Started for a result with request code 111, so the host activity's
                    // onActivityResult can pick out the return from this screen.
                    activity.startActivityForResult(intent, 111);
                    // The transition override is only applied when it is called right after
                    // starting the activity.
                    activity.overridePendingTransition(R.anim.act_right_in, R.anim.act_home);
                    break;
                }

                // Both fields are optional: a missing user_id or im_alias leaves that argument as
                // an empty string, while a missing "param" object still drops the whole message.
                case "openIMVC": {//跳转IM到会话页面
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String thePageUrl = "";
                    try {
                        thePageUrl = paramJsonObject.getString("user_id");
                    } catch (Exception ignored) {
                    }

                    String thePageTitle = "";
                    try {
                        thePageTitle = paramJsonObject.getString("im_alias");
                    } catch (Exception ignored) {
                    }

                    if (mClickListener != null) {
                        mClickListener.clickToIM(thePageUrl, thePageTitle);
                    }
                    break;
                }

                // A missing userId leaves an empty string for the listener instead of dropping the
                // message.
                case "openGoldCarShopDetail": {
                    JSONObject paramJsonObject = jsonObject.getJSONObject("param");
                    String theUserId = "";
                    try {
                        theUserId = paramJsonObject.getString("userId");
                    } catch (Exception ignored) {
                    }
                    if (mClickListener != null) {
                        mClickListener.clickToJpcs(theUserId);
                    }
                    break;
                }

                // Reads no parameters and simply opens the share-code screen.
                case "openMSBQRCodeVC": {
                    Intent intent = new Intent(activity, MsbCodeShareActivity.class);
                    activity.startActivity(intent);
                    break;
                }
            }
        } catch (Exception e) {
            // The raw message is logged with the exception, so a dropped message can be traced
            // from the log.
            Log.e("JSInterface", "postMessage failed: " + theJsonString, e);
        }
    }

    // 页面地址的主机是否为应用自己的H5或接口主机（按主机名整体比较）
    public static boolean isAppPage(String thePageUrl) {
        String host = Uri.parse(StringUtil.getString(thePageUrl)).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(UrlManager.getInstance().geth5Url()).getHost())
                || host.equalsIgnoreCase(Uri.parse(UrlManager.getInstance().getUrl()).getHost()));
    }

    /**
     * The URL is handed to the dialog under the "qrStr" argument and the dialog is shown through
     * the activity's support fragment manager.
     */
    private void showQrCodeDialog(String qrCodeUrl) {
        QrCodeDialog qrCodeDialog = new QrCodeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("qrStr", qrCodeUrl);
        qrCodeDialog.setArguments(bundle);
        qrCodeDialog.show(activity.getSupportFragmentManager(), qrCodeDialog.getTag());
    }

    /**
     * First step of the native payment: shows the loading dialog on subscribe and asks for a pay
     * id for the given name and phone. On error_no 200 the dialog is left open while
     * getWxParameter continues with that id; any other code hides it and shows the server's
     * message. The response and error handlers do nothing once the activity is finishing.
     */
    public void getChongzhiId(final String thePayName, final String thePayPhone) {
        HttpUtil.getInstance().
                createService(LPayOrderService.class).getChongzhiId(thePayName, thePayPhone)
                .compose(new CustomTransformer<ChongzhiIdBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (activity != null && !activity.isFinishing()) {
                            activity.showLoadingDialog();
                        }
                    }
                })
                .subscribe(new Consumer<ChongzhiIdBean>() {
                    @Override
                    public void accept(ChongzhiIdBean chongzhiIdBean) throws Exception
                    {
                        if (activity != null && !activity.isFinishing()) {
                            if (chongzhiIdBean.getError_no() == 200) {
                                String thePayId = StringUtil.getString(chongzhiIdBean.getResult().getPay_id());

                                getWxParameter(thePayId);
                            } else {
                                activity.hideLoadingDialog();
                                MyToastUtil.showToast(chongzhiIdBean.getError_msg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (activity != null && !activity.isFinishing()) {
                            AppUtil.showException(throwable);
                            activity.hideLoadingDialog();
                        }
                    }
                });
    }

    /**
     * Second step of the native payment: the loading dialog opened by getChongzhiId is hidden on
     * any response or error. On error_no 200 the PayReq is built entirely from server fields,
     * appid included, and sent with the pay id; any other code shows the server's message.
     */
    public void getWxParameter(String thePayId) {
        HttpUtil.getInstance().createService(LPayOrderService.class).getWxParameter(thePayId)
                .compose(new CustomTransformer<WxPayBean>())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<WxPayBean>() {
                    @Override
                    public void accept(WxPayBean wxPayBean) throws Exception {
                        if (activity != null && !activity.isFinishing()) {
                            activity.hideLoadingDialog();
                            if (wxPayBean.getError_no() == 200) {

                                PayReq req = new PayReq();
                                req.appId = wxPayBean.getResult().getAppid();
                                req.partnerId = wxPayBean.getResult().getPartnerid();
                                req.prepayId = wxPayBean.getResult().getPrepayid();
                                req.packageValue = wxPayBean.getResult().getPackageX();
                                req.nonceStr = wxPayBean.getResult().getNoncestr();
                                req.timeStamp = wxPayBean.getResult().getTimestamp();
                                req.sign = wxPayBean.getResult().getSign();


                                successPayRequest(req, thePayId);

                            } else {
                                MyToastUtil.showToast(wxPayBean.getError_msg());
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (activity != null && !activity.isFinishing()) {
                            AppUtil.showException(throwable);
                            activity.hideLoadingDialog();
                        }
                    }
                });

    }

    /**
     * Hands the request to the installed WeChat app through the handle created in the constructor.
     */
    public void successPayRequest(PayReq theReq, String thePayId) {
        api.sendReq(theReq);
    }
}
