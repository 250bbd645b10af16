/*
 * Starts paid orders for the payment screen, fetches the payment parameters for each order, and
 * hands the result back to the PayMemberActivity view. Each order method posts one request, shows
 * the loading dialog on subscribe, and on error_no 200 passes the returned pay id or pay_no to
 * getWxParameter. That call hides the dialog and returns a WeChat PayReq, an Alipay order string
 * or a balance status. getpayResult then polls the order state, using the countNum and payType
 * fields. common_service_price, couponsList and memberInfo only fill display data. buildHttpClient
 * and encrypt configure an OkHttpClient that uses the platform's default certificate checks.
 */
package com.pelvatec.presenter.member;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelvatec.activity.member.PayMemberActivity;
import com.pelvatec.javabean.receive.CouponsListBean;
import com.pelvatec.javabean.receive.merber.MemberInfoBean;
import com.pelvatec.javabean.send.BigDataQuerySendBean;
import com.pelvatec.javabean.send.DJDBsendBean;
import com.pelvatec.javabean.send.PriceQuerySendBean;
import com.pelvatec.network.AppUtil;
import com.pelvatec.network.CustomTransformer;
import com.pelvatec.network.HttpUtil;
import com.pelvatec.network.api.IBigDataQueryApiService;
import com.pelvatec.network.api.IDJDBService;
import com.pelvatec.network.api.IIMApiService;
import com.pelvatec.network.api.IMemberService;
import com.pelvatec.network.api.IVinIdentifyApiService;
import com.pelvatec.network.api.LCouponsApiService;
import com.pelvatec.network.api.LPayOrderService;
import com.pelvatec.network.base.BasePresenter;
import com.pelvatec.utils.MyToastUtil;
import com.pelvatec.utils.proUtil.CommonUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.drarono.ycysj.app.utils.StringUtil;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.drarono.ycysj.network.api.ICommomApiService;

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
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Every request callback first checks that getContext() is non-null, so a response that arrives
 * after the view has detached changes nothing. All success and error handling goes through the
 * view's callback methods.
 */
public class PayMemberActivityPresenter extends BasePresenter<PayMemberActivity> {
    /**
     * Read only by getpayResult. When it equals "balance", a polled order counts as paid whatever
     * the server reports. It starts as an empty string, so it has no effect unless a caller
     * assigns it.
     */
    public String payType="";
    /**
     * Assigned only inside buildHttpClient. The requests in this class go through
     * HttpUtil.getInstance() instead and never read this field.
     */
    OkHttpClient client;
    /**
     * Holds the poll count from the latest getpayResult call. It is compared with
     * PayMemberActivity.QUERY_COUNT to decide whether to stop waiting for the payment result.
     */
    public int countNum=0;

    public PayMemberActivityPresenter() {
    }

    /**
     *开通会员包
     * @param memberId  会员包id
     * @param payMethod   wx
     */
    public void memberPayid(String memberId, final String payMethod ) {
        // Creates a member-package order and forwards response.getResult().getPay_id() to
        // getWxParameter. Only this method, daka_create_order, weibao_query and baoxian_query read
        // getPay_id. The other order methods read getPay_no.
        HttpUtil.getInstance().createService(IMemberService.class).memberPayid(memberId,payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    // The dialog shown here stays open after a successful response. It is closed
                    // only by getWxParameter's own response or error handler, so the user sees one
                    // continuous loading state across both requests.
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        // 200 is the only success code. The pay id goes through
                        // StringUtil.getString before it is used as the pay number in the second
                        // request.
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_id()),payMethod);
                        }else{
                            // On a server-side failure the chain ends here, so the dialog must be
                            // hidden here before the message is shown.
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getContext() != null) {
                            // Transport or parsing errors skip the response branch. AppUtil
                            // reports the error and the dialog is closed so the screen does not
                            // stay blocked.
                            AppUtil.showException(throwable);
                            getContext().hideLoadingDialog();
                        }

                    }
                });
    }

    /**
     * 用户开通黑钻VIP
     * @param payMethod
     */
    public void open_level2(final String payMethod){
        // Takes only the pay method and passes getPay_no to getWxParameter. The loading, failure
        // and error handling match memberPayid.
        HttpUtil.getInstance().createService(IMemberService.class).open_level2(payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *用户升级黃金VIP
     * @param payMethod
     */
    public void vip_upgrade(final String payMethod){
        // Same flow as open_level2, against the vip_upgrade endpoint: the order's pay_no is passed
        // on to getWxParameter on success.
        HttpUtil.getInstance().createService(IMemberService.class).vip_upgrade(payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 生成订单，等待IM托管支付
     * @param group_id   群id
     * @param payMethod  支付类型：wx/zfb/balance
     */
    public void imgroup_createorder(String group_id, final String payMethod) {
        // Uses IIMApiService instead of IMemberService. The order is created for the given group
        // id, then paid through getWxParameter with its pay_no.
        HttpUtil.getInstance().createService(IIMApiService.class).imgroup_createorder(group_id,payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 打卡创建打卡订单
     * @param payMethod   支付类型：wx:微信支付; zfb:支付宝支付; balance:余额支付
     * @param daka_id  打卡id
     */
    public void daka_create_order(final String payMethod,String daka_id) {
        // The argument order here is payMethod before daka_id, the reverse of most methods in this
        // class. The pay id, not the pay_no, is forwarded on success.
        HttpUtil.getInstance().createService(IMemberService.class).daka_create_order(payMethod,daka_id)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_id()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 生成维保检索订单
     * @param vin
     * @param plate
     * @param payMethod 要的支付方式：wx:微信支付;zfb:支付宝支付;balance:余额支付
     * @param promotionId 优惠券id
     */
    public void weibao_query(String vin, String plate, final String payMethod, String promotionId) {
        // Creates a maintenance-record query order for the vin and plate, optionally with a coupon
        // id. The resulting pay id feeds getWxParameter.
        HttpUtil.getInstance().createService(IMemberService.class).weibao_query(vin,plate,payMethod,promotionId)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_id()),payMethod);//维保
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *生成保险检索订单
     * @param vin
     * @param plate
     * @param payMethod 要的支付方式：wx:微信支付;zfb:支付宝支付;balance:余额支付
     * @param promotionId 优惠券id
     */
    public void baoxian_query(String vin, String plate, final String payMethod,String promotionId,String  name ,String phone, String id_card) {
        // Besides vin, plate and coupon id, this forwards name, phone and id_card to the order
        // request unchanged. Success leads to getWxParameter with the pay id.
        HttpUtil.getInstance().createService(IMemberService.class).baoxian_query(vin,plate,payMethod,promotionId,name ,phone,id_card)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_id()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *提交vin码
     */
    public void vinSubmit(String vin, String promotionId, String payMethod){
        // payMethod is not final here, but it is only read inside the lambda, so it is effectively
        // final. The VIN order's pay_no goes to getWxParameter.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class).vinSubmit(vin,promotionId,payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *车牌号检索违章记录(获取支付交易ID)
     */
    public void weizhang_submit(String vin,String plate,String payMethod,String promotionId,String engine_number){
        // Sends vin, plate, engine number and coupon id to IVinIdentifyApiService. On success the
        // returned pay_no starts the payment step.
        HttpUtil.getInstance().createService(IVinIdentifyApiService.class).weizhang_submit(vin,plate,payMethod,promotionId,engine_number)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 大数据查询订单
     * @param sendBean    检索参数
     * @param payMethod
     */
    public void bigdata_submit(BigDataQuerySendBean sendBean, final String payMethod  ){
        // The search parameters are sent as a JSON body rather than as separate fields, so every
        // field Gson serializes from sendBean reaches the server.
        String information = new Gson().toJson(sendBean);
        // Wraps the JSON string in a body with the UTF-8 JSON media type that bigdata_submit
        // expects. The toString call returns the same string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), information.toString());
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .bigdata_submit(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 二手车评估检索订单
     * @param sendBean    检索参数
     * @param payMethod
     */
    public void pinggu_submit(SubmitjzgBean sendBean,final String payMethod){
        // Same JSON-body pattern as bigdata_submit, serializing a SubmitjzgBean for the
        // pinggu_submit endpoint of the same service.
        String information = new Gson().toJson(sendBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), information.toString());
        HttpUtil.getInstance()
                .createService(IBigDataQueryApiService.class)
                .pinggu_submit(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     * 获取公共服务的价格
     * @param sendBean   检索参数
     */
    public void common_service_price(PriceQuerySendBean sendBean  ){
        // Only reads prices; it creates no order and never calls getWxParameter, so it hides the
        // dialog itself.
        String information = new Gson().toJson(sendBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), information.toString());
        HttpUtil.getInstance().createService(ICommomApiService.class)
                .common_service_price(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext() != null) {
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        // The dialog is closed before the result is checked, so it closes on both
                        // success and failure.
                        getContext().hideLoadingDialog();
                        // This response's error_no is compared as the string "200", unlike the
                        // integer comparisons used elsewhere in this class.
                        if (response.getError_no().equals("200")) {
                            // The member (vip) price and the regular price are both made into
                            // strings by StringUtil.getString and passed to successPrice in that
                            // order.
                            String price=StringUtil.getString(response.getResult().getVip_price());
                            String ordinaryprice=StringUtil.getString(response.getResult().getUn_vip_price());
                            getContext().successPrice(price,ordinaryprice);
                        }else {
                            MyToastUtil.showToast(response.getError_msg());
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
     * 服务套餐创建订单接口
     * @param payMethod
     * @param service_id
     */
    public void servicepack_submit(String  service_id,final String payMethod){
        // The service package id comes first and the pay method second. Success forwards pay_no to
        // getWxParameter.
        HttpUtil.getInstance().createService(IMemberService.class).servicepack_submit(service_id,payMethod)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *获取支付信息
     * @param payNo  支付订单号
     */
    public void getWxParameter(final String payNo,   String payMethod) {
        // Second step of every order flow. It asks merberPay for the payment parameters of payNo
        // and routes them to the view by payMethod. The empty doOnSubscribe leaves the dialog
        // opened by the first step on screen.
        HttpUtil.getInstance().createService(IMemberService.class).merberPay(payNo)
                .compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
        })
                .subscribe(response -> {
                    if (getContext() != null) {
                        // Hiding here balances the showLoadingDialog of whichever order method led
                        // to this call, for every response code.
                        getContext().hideLoadingDialog();
                        if (response.getError_no()==200) {
                            // payMethod is compared with equals, so a null payMethod would throw
                            // inside this callback.
                            if (payMethod.equals("wx")){//微信
                                PayReq request = new PayReq();
                                request.appId = "YOUR_WX_APP_ID";
                                // Every PayReq field except appId comes from the wx block of the
                                // response. The view gets the filled request together with payNo
                                // in successPayRequest.
                                request.partnerId = response.getResult().getWx().getPartnerid();
                                request.prepayId = response.getResult().getWx().getPrepayid();
                                request.packageValue = response.getResult().getWx().getPackageX();
                                request.nonceStr = response.getResult().getWx().getNoncestr();
                                request.timeStamp = response.getResult().getWx().getTimestamp();
                                request.sign = response.getResult().getWx().getSign();
                                getContext().successPayRequest(request,payNo);

                            }else if (payMethod.equals("balance")){//余额支付
                                getContext().hideLoadingDialog();
                                // For balance payments the server has already settled the charge.
                                // Only its status code and payNo go to the view through
                                // successPayBalance.
                                int statusPay=response.getResult().getBalance().getStatus();
                                getContext().successPayBalance(statusPay,payNo);

                            }else {
                                // Any payMethod other than "wx" or "balance", including an empty
                                // string, lands here and reads the zfb block's order string.
                                getContext().successZfbRequest(response.getResult().getZfb().getOrderInfo(),payNo);//支付宝
                            }

                        }else if (response.getError_no()==410){//跳转充值界面
                            // Code 410 opens the balance recharge flow through CommonUtils. The
                            // cast requires the view to be an AppCompatActivity.
                            CommonUtils.showBalance((AppCompatActivity)getContext(),"");
                        }else{
                            MyToastUtil.showToast(response.getError_msg());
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
     *主动查询支付状态（可能没有回调）
     * @param payNo  支付订单号
     */
    public void getpayResult(final String payNo,int countNum) {
        // The count passed in replaces the field before the request, so the QUERY_COUNT comparison
        // in the callback uses this call's count.
        this.countNum=countNum;
        HttpUtil.getInstance().createService(LPayOrderService.class).getpayResult(payNo)
                .compose(new CustomTransformer<>()).doOnSubscribe(disposable -> {
            if (getContext()!=null){
                getContext().showLoadingDialog();
            }
        })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.getError_no()==200) {
                            // Reads four result fields: the paid flag, the processing status (0
                            // waiting, 1 processing, 2 done), the failure reason and the report
                            // id. An empty inquiry_id after getString means the order has no
                            // report to open.
                            boolean pay_result =  response.getResult().isPay_result();//支付结果
                            int status =response.getResult().getStatus();//0:等待处理；1:处理中；2:处理完毕
                            String  fail_reason=StringUtil.getString( response.getResult().getFail_reason()); //支付失败原因
                            String  inquiry_id=StringUtil.getString( response.getResult().getInquiry_id());//报告单id
                            // The field payType, not a parameter, selects this override, so the
                            // caller must set payType before polling a balance order.
                            if(payType.equals("balance")){// 余额支付
                                pay_result= true;//余额支付成功算通过
                            }
                            // Orders without a report, such as check-ins or memberships, finish as
                            // soon as the payment is confirmed. For example, inquiry_id "" with
                            // pay_result true reports immediately.
                            if (inquiry_id.isEmpty()&&pay_result) {//打卡 会员 付款成功
                                getContext().successResult(pay_result,status,fail_reason,inquiry_id);
                             } else if (pay_result&&status!=1){//需要跳转检索
                                getContext().successResult(pay_result,status,fail_reason,inquiry_id);

                             } else{
                                //其他状态都是等待
                               if (this.countNum==PayMemberActivity.QUERY_COUNT){//达到最大轮询次数
                                   getContext().successResult(pay_result,status,fail_reason,inquiry_id);
                               }else{
                                   // The current count goes back to the view, which decides when
                                   // to call getpayResult again and with what count.
                                   getContext().queryResult(this.countNum);
                               }
                            }
                        }else{
                            // A non-200 poll only shows the message; neither successResult nor
                            // queryResult is called, so polling stops here.
                            MyToastUtil.showToast(response.getError_msg());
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
     *电卡锁电接口
     * @param sendBean
     * @param payMethod   支付类型：wx:微信支付; zfb:支付宝支付; balance:余额支付
     */
    public void djdb_apply(DJDBsendBean sendBean, final String payMethod) {
        // Same JSON-body order flow as bigdata_submit, against IDJDBService.
        String information = new Gson().toJson(sendBean);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), information.toString());
        HttpUtil.getInstance()
                .createService(IDJDBService.class)
                .djdb_apply(requestBody)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        // Uses the overload with custom dialog text, unlike the other order
                        // methods. The dialog is still closed by getWxParameter or by the failure
                        // branches below.
                        getContext().showLoadingDialog("正在提交");
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        if (response.getError_no()==200){
                            getWxParameter(StringUtil.getString(response.getResult().getPay_no()),payMethod);
                        }else{
                            getContext().hideLoadingDialog();
                            MyToastUtil.showToast(response.getError_msg());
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
     *优惠券列表
     * @param service_type
     */
    public void couponsList(ArrayList<String> service_type) {
        // The four fixed string arguments are sent unchanged with the service types. No dialog is
        // shown, and the error consumer does nothing, so a failed request gives the view no
        // callback.
        HttpUtil.getInstance().createService(LCouponsApiService.class)
                .couponsList("1","1","1","0",service_type)
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new Consumer<CouponsListBean>() {
                    @Override
                    public void accept(CouponsListBean response) throws Exception {
                        if (getContext() != null) {
                            if (response.getError_no()==200) {
                                List<CouponsListBean.ResultBean.ListBean> list = response.getResult().getList();
                                // The view gets true when the list is null or empty and false when
                                // at least one coupon exists. A non-200 response produces no
                                // callback.
                                if (list==null||list.size()==0){ //没有优惠券
                                    getContext().successCouponsList(true);
                                }else{//有优惠券
                                    getContext().successCouponsList(false);
                                }
                            }
                        }
                    }
                }, throwable -> {
                });
    }
    /**
     * Loads the member's current price and, when a vip2 block exists, the price shown as the
     * crossed-out one.
     */
    public void memberInfo() {
        HttpUtil.getInstance().createService(IMemberService.class).memberInfo()
                .compose(new CustomTransformer<>())
                .doOnSubscribe(disposable -> {
                    if (getContext()!=null){
                        getContext().showLoadingDialog();
                    }
                })
                .subscribe(response -> {
                    if (getContext() != null) {
                        getContext().hideLoadingDialog();
                        if (response.getError_no()==200){
                            String price=StringUtil.getString(response.getResult().getCurrent_price());
                            // Stays empty when the response has no vip2 block, so successInfo
                            // always gets a non-null crossed-out price.
                            String crossLinePrrice="";
                            MemberInfoBean.ResultBean.Vip2Bean vip2Bean=response.getResult().getVip2();
                            if (vip2Bean!=null){
                                crossLinePrrice=StringUtil.getString(response.getResult().getVip2().getPrice());
                            }
                            // The crossed-out price comes first and the current price second, the
                            // opposite of the order in which they are read.
                            getContext().successInfo(crossLinePrrice,price);
                        }else{
                            MyToastUtil.showToast( response.getError_msg());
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
     * encrypt runs on the builder first so the TLS settings are part of the client that build()
     * returns. The client gets a pass-through interceptor and 4000 ms connect, read and write
     * timeouts.
     */
    private void buildHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        encrypt(builder);
        client = builder
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // Forwards the request unchanged and returns the response as is.
                        return chain.proceed(chain.request());
                    }
                })
                .connectTimeout(4000, TimeUnit.MILLISECONDS)
                .readTimeout(4000, TimeUnit.MILLISECONDS)
                .writeTimeout(4000, TimeUnit.MILLISECONDS)
                .build();

    }

    /**
     * Installs a TLS socket factory backed by the platform's default X509 trust manager. If any of
     * the three checked exceptions occurs, the stack trace is printed and the builder keeps
     * OkHttp's own default socket factory.
     */
    private static void encrypt(OkHttpClient.Builder builder) {
        try {
            // 使用系统默认的证书校验
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the platform's default trust store, so
            // certificates are checked against the system CAs.
            trustManagerFactory.init((KeyStore) null);
            // Assumes the first trust manager returned is an X509TrustManager. Any other type
            // would cause a ClassCastException here, which none of the catch blocks handle.
            final X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            // A null key-manager array in init means no client certificate is offered. The same
            // trust manager is used both here and in sslSocketFactory below.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(
                    null
                    , new TrustManager[]{trustManager}
                    , new SecureRandom()
            );


            // OkHttp needs the trust manager alongside the socket factory to clean certificate
            // chains, so both come from the same objects built above.
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }
    }
}
