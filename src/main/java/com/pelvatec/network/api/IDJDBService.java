/*
 * Declares Retrofit endpoints for three order groups: deposit calls prefixed djdb_, logistics
 * calls prefixed wlfc_, and msb order calls, plus a QR code fetch and a motown list. Each of the
 * three groups has a paged list and a detail read by its own ID. Deposit and logistics also have a
 * submit that takes a caller-built body, and each group has form-encoded action posts keyed by the
 * same ID. Calls are independent and each returns an Observable that sends its request on
 * subscription.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.MsbCustomerDetailBean;
import com.pelvatec.javabean.receive.ChechenListBean;
import com.pelvatec.javabean.receive.MsbCustomerListBean;
import com.pelvatec.javabean.receive.merber.DJDBDetailBean;
import com.pelvatec.javabean.receive.msb.QrCodeBean;
import com.pelvatec.javabean.receive.msb.SalesmanListBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;
import com.pelvatec.javabean.receive.wlfc.WLFCDetailBean;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.javabean.receive.myorder.DJDBListBean;
import com.drarono.ycysj.javabean.receive.myorder.WLFCListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths span v2_5, v3_0 and v3_2, and each resolves from the host root because of the leading
 * slash.
 */
public interface IDJDBService {


    /**
     * page and size go out as query strings; null values are omitted.
     */
    @GET("/app/v2_5/deposit/list")
    Observable<DJDBListBean> djdb_list(@Query("page") String page,@Query("size") String size);

    @GET("/app/v2_5/deposit/detail")
    Observable<DJDBDetailBean> djdb_detail(@Query("deposit_id") String deposit_id);

    /**
     * deposit_id, type and reason become form fields. A null reason is omitted, leaving only
     * deposit_id and type in the body.
     */
    @FormUrlEncoded
    @POST("/app/v2_5/deposit/orderSure")
    Observable<BaseBean> djdb_ordersure(@Field("deposit_id")String deposit_id, @Field("type") String type, @Field("reason") String reason);

    /**
     * A null refund_reason_desc is left out of the form body, and the other two fields are still
     * sent.
     */
    @FormUrlEncoded
    @POST("/app/v2_5/deposit/applyRefund")
    Observable<BaseBean> djdb_applyrefund(@Field("deposit_id")String deposit_id, @Field("refund_reason") String refund_reason, @Field("refund_reason_desc") String refund_reason_desc);

    @FormUrlEncoded
    @POST("/app/v2_5/deposit/platEntry")
    Observable<BaseBean> djdb_platentry(@Field("deposit_id")String deposit_id);

    /**
     * Unlike the other deposit posts, this one returns ChongzhiIdBean rather than BaseBean.
     */
    @POST("/app/v2_5/deposit/submit")
    Observable<ChongzhiIdBean> djdb_apply(@Body RequestBody body);

    @GET("/app/v2_5/logistics/list")
    Observable<WLFCListBean> wlfc_list(@Query("page") String page,@Query("size") String size);

    @GET("/app/v2_5/logistics/detail")
    Observable<WLFCDetailBean> wlfc_detail(@Query("logistics_id") String logistics_id);

    @POST("/app/v2_5/logistics/submit")
    Observable<BaseBean> wlfc_submit(@Body RequestBody body);

    /**
     * Has the same shape as djdb_ordersure: an ID, a type and an optional reason field, which here
     * is cancel_reason.
     */
    @FormUrlEncoded
    @POST("/app/v2_5/logistics/modifyStatus")
    Observable<BaseBean> wlfc_modifystatus(@Field("logistics_id")String logistics_id, @Field("type") String type, @Field("cancel_reason") String cancel_reason);

    @GET("/app/v3_0/msb/order/list")
    Observable<MsbCustomerListBean> msb_order_list(@Query("page") String page,@Query("size") String size,@Query("keyword") String keyword);

    @GET("/app/v3_0/msb/order/info")
    Observable<MsbCustomerDetailBean> msb_order_info(@Query("order_id") String order_id);

    /**
     * Keyed by order_id, the same key that msb_order_info and msb_order_assign use.
     */
    @GET("/app/v3_0/msb/salesman/list")
    Observable<SalesmanListBean> msb_salesman_list(@Query("order_id") String order_id);

    @FormUrlEncoded
    @POST("/app/v3_0/msb/order/assign")
    Observable<BaseBean> msb_order_assign(@Field("order_id") String order_id,@Field("salesman_id")String salesman_id);


    /**
     * Takes no parameters and sends the same GET every time.
     */
    @GET("/app/v3_0/msb/miniQR")
    Observable<QrCodeBean> msb_miniqr();


    /**
     * Uses v3_2, while the rest of this interface uses v2_5 or v3_0.
     */
    @GET("/app/v3_2/motown/list")
    Observable<ChechenListBean> motown_list(@Query("page") String page,@Query("size") String size);




}
