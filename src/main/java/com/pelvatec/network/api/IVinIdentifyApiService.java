/*
 * Declares Retrofit endpoints for paid vehicle lookups by VIN: VIN reports, traffic-violation
 * reports, maintenance appointment lists, service prices and a VIN check. The v2 submit calls
 * return VinSubmitBean. The v2_6 submit calls add pay_method and return ChongzhiIdBean, the type
 * the order endpoints in the member and pay services also return. List calls page with page, size
 * and keyword strings, and detail calls take an inquiry_id.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.IllegalDetailBean;
import com.pelvatec.javabean.receive.ServicePriceBean;
import com.pelvatec.javabean.receive.VinWeiZhangListBean;
import com.pelvatec.javabean.receive.identify.UnitPriceBean;
import com.pelvatec.javabean.receive.identify.VinDetailBean;
import com.pelvatec.javabean.receive.identify.VinSubmitBean;
import com.pelvatec.javabean.receive.identify.WeiBaoQueryListBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * vinSubmit is overloaded, and Java picks the endpoint by argument count: two arguments post to
 * /app/v2/vin/submit, three post to /app/v2_6/vin/submit with pay_method. illegalQuery sends
 * plate_number, vin, engine_number and coupon_id. weizhang_submit sends those plus pay_method, in
 * the order vin, coupon_id, pay_method, plate_number, engine_number. Because every argument is a
 * String, arguments passed in the wrong order still compile.
 */
public interface IVinIdentifyApiService {
    // vin详情查询
    @GET("/app/v2/vin/detail")
    Observable<VinDetailBean> vinDetail(@Query("inquiry_id") String inquiry_id);

    /**
     * vin查询（v2接口）
     */
    @POST("/app/v2/vin/submit")
    @FormUrlEncoded
    Observable<VinSubmitBean> vinSubmit(@Field("vin") String vin, @Field("coupon_id") String coupon_id);

    /**
     * vin查询（v2_6接口，带支付方式）
     */
    @POST("/app/v2_6/vin/submit")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> vinSubmit(@Field("vin") String vin, @Field("coupon_id") String coupon_id, @Field("pay_method") String pay_method);

    //vin查询列表
    @GET("/app/v2/vin/list")
    Observable<VinWeiZhangListBean> vinList(@Query("page") String page,
                                            @Query("size") String size,
                                            @Query("keyword") String keyword);

    //vin检测
    @GET("/app/v2_6/checkVin")
    Observable<BaseBean> vin_check(@Query("vin") String vin);


    // 违章详情查询
    @GET("/app/v2/carIllegal/detail")
    Observable<IllegalDetailBean> carillegalDetail(@Query("inquiry_id") String inquiry_id);

    /**
     * vin违章查询
     */
    @POST("/app/v2/carIllegal/submit")
    @FormUrlEncoded
    Observable<VinSubmitBean> illegalQuery(@Field("plate_number") String plate_number, @Field("vin") String vin,
                                           @Field("engine_number") String engine_number, @Field("coupon_id") String coupon_id);

    /**
     * vin违章列表
     * */
    @GET("/app/v2/carIllegal/list")
    Observable<VinWeiZhangListBean> illegalList(@Query("page") String page,
                                                @Query("size") String size,
                                                @Query("keyword") String keyword);


    /**
     * vin服务价格
     * , type 1是vin 2是违章 3是过户
     */
    @GET("/app/v2/service/getServicePrice")
    Observable<ServicePriceBean> servicePrice(@Query("type") String type);



    /**
     * 预约查询单价
     * */
    @GET("/app/v2_6/sanbaicar/unit_price")
    Observable<BaseBean<UnitPriceBean>> sanbaicar_unit_price();


    /**
     * 违章查询
     */
    @POST("/app/v2_6/carIllegal/submit")
    @FormUrlEncoded
    Observable<ChongzhiIdBean> weizhang_submit(@Field("vin") String vin, @Field("coupon_id") String coupon_id, @Field("pay_method") String pay_method,
                                               @Field("plate_number") String plate_number, @Field("engine_number") String engine_number);

    /**
     * 预约维保列表
     */
    @GET("/app/v2_6/sanbaicar/list")
    Observable<WeiBaoQueryListBean> weibao_query_list(@Query("page") String page,
                                                      @Query("size") String size,
                                                      @Query("keyword") String keyword,
                                                      @Query("type") String type);

}
