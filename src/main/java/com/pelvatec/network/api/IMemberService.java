/*
 * Declares Retrofit endpoints for membership and paid service orders. Retrofit builds the
 * implementation, and each method returns an RxJava Observable that sends its request when
 * subscribed. Most POST methods create an order and return ChongzhiIdBean. merberPay instead sends
 * a pay_id to the v2 toPay endpoint and returns MemberPayBean. Form methods send their @Field
 * arguments as a url-encoded body, and Retrofit leaves out any field whose value is null.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.query.WeibaoQueryDetailBean;
import com.pelvatec.javabean.receive.merber.MemberInfoBean;
import com.pelvatec.javabean.receive.merber.MemberPayBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. The version segment in each path, from v2 to v3_1, selects
 * the server API.
 */
public interface IMemberService {

    /**
     * The Java parameter time is sent under the form name type, not time.
     */
    @POST("/app/v2/order/createVipOrder")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> memberPayid(@Field("amount") String amount, @Field("type") String time);

    /**
     * Takes no arguments, so nothing in this call chooses whose VIP info comes back.
     */
    @GET("/app/v2/vip/info")
    Observable<MemberInfoBean> memberInfo();


    /**
     * 支付指定的pay_id
     */
    @POST("/app/v2/pay/toPay")
    @FormUrlEncoded
    Observable<MemberPayBean> merberPay(@Field("pay_id") String payid);

    /**
     * 开通预约保险
     */
    @POST("/app/v2_6/sanbaicar/check_insurance")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> baoxian_query(@Field("vin") String vin,@Field("coupon_id") String coupon_id,
                                             @Field("pay_method") String pay_method,@Field("owner_name") String owner_name,
                                             @Field("car_no") String car_no,@Field("id_no") String id_no,
                                             @Field("drive_license_url") String drive_license_url);

    /**
     * 开通预约维保
     */
    @POST("/app/v2_6/sanbaicar/check_maintain")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> weibao_query(@Field("vin") String vin,@Field("coupon_id") String coupon_id,
                                             @Field("pay_method") String pay_method, @Field("drive_license_url") String drive_license_url);

    /**
     * 预约维保详情
     */
    @GET("/app/v2_6/sanbaicar/detail")
    Observable<WeibaoQueryDetailBean> weibao_query_detail(@Query("id") String id,@Query("type") String type);

    /**
     * 创建车商订单
     */
    @POST("/app/v2_5/aceCarDealer/createOrder")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> daka_create_order(@Field("type") String type,@Field("ace_car_dealer_id") String ace_car_dealer_id);


    /**
     * 提交服务包订单
     */
    @POST("/app/v2_6/servicePack/submit")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> servicepack_submit(@Field("module_id") String module_id,@Field("pay_type") String pay_type);

    /**
     * 开通二级分销
     */
    @POST("/app/v3_1/vip/open/level2")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> open_level2(@Field("pay_method") String pay_method);

    /**
     * 升级VIP
     */
    @POST("/app/v3_1/vip/upgrade")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> vip_upgrade(@Field("pay_method") String pay_method);
}
