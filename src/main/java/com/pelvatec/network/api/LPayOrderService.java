/*
 * Covers recharge payment: create a recharge order, request payment parameters for a pay_id, and
 * ask checkPayResult whether that pay_id is fully or partially paid.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.WxPayBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;
import com.pelvatec.javabean.receive.pay.PayResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LPayOrderService {
    @POST("/app/v1/recharge/create")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> getChongzhiId(@Field("amount") String amount, @Field("type") String type);

    /**
     * Uses the v1 toPay path, while IMemberService.merberPay posts the same pay_id field to the v2
     * path.
     */
    @POST("/app/v1/pay/toPay")
    @FormUrlEncoded
    Observable<WxPayBean> getWxParameter(@Field("pay_id") String pay_id);

    //查询订单是否已经完全支付或部分支付
    @GET("/app/v1/pay/checkPayResult")
    Observable<PayResultBean> getpayResult(@Query("pay_id") String pay_id);
}
