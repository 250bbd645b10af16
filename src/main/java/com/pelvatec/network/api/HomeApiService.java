/*
 * Declares the Retrofit endpoints behind the home area: the service list, banners, trade
 * statistics, three paged data tables, two authentication read-and-submit pairs, and a few
 * promoted lists. Retrofit builds the implementation from the annotations. Each method describes
 * exactly one HTTP request and returns an RxJava Observable that sends the request only when
 * subscribed. The methods share no state, so any can be called in any order.
 */
package com.pelvatec.network.api;

import com.pelvatec.bean.ConsumeListBean;
import com.pelvatec.bean.ProductlistBean;
import com.pelvatec.bean.ServiceSurplusBean;
import com.pelvatec.bean.TabHomeBannerBean;
import com.pelvatec.bean.TabHomeBean;
import com.pelvatec.bean.TabHomeOrderBean;
import com.pelvatec.bean.TradeLstBean;
import com.pelvatec.javabean.receive.DakaListBean;
import com.pelvatec.javabean.receive.HomeItemBean;
import com.pelvatec.javabean.receive.TiXianListBean;
import com.pelvatec.javabean.receive.renzhen.CompanyAuthBean;
import com.pelvatec.javabean.receive.renzhen.ShenfenCertifBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path starts with '/', so Retrofit resolves it against the host of the base URL and drops
 * any path segment the base URL carries.
 */
public interface HomeApiService {

    //TODO  首页首页服务专区 列表
    @GET("/app/v2_1/service/list")
    Observable<TabHomeBean> home();

    //TODO 轮播图
    @GET("/app/v1/banner/list")
    Observable<TabHomeBannerBean> getBanner(@Query("pos") String pos);

    //TODO 统计数据接口
    @GET("/app/v1/trade/statistics")
    Observable<TabHomeOrderBean> getOrder();

    //TODO 消耗账户数
    @GET("/app/v1/data/consumeList")
    Observable<ConsumeListBean> consumeList(@Query("page") String page, @Query("size") String pageSize);

    //TODO 账户剩余数
    @GET("/app/v1/data/serviceSurplus")
    Observable<ServiceSurplusBean> serviceSurplus();

    //TODO 服务消耗统计表
    @GET("/app/v1/data/Productlist")
    Observable<ProductlistBean> Productlist(@Query("page") String page, @Query("size") String pageSize);

    //TODO 交易列表
    @GET("/app/v1/trade/list")
    Observable<TradeLstBean> tradeList(@Query("page") String page, @Query("size") String pageSize);


    /**
     * Reads the record that company_auth_submit posts, wrapped in the generic BaseBean envelope
     * with a CompanyAuthBean payload.
     */
    @GET("/app/v2_4/carShop/detail")
    Observable<BaseBean<CompanyAuthBean>> company_auth_info();

    /**
     * The caller builds the whole RequestBody, content type included, and Retrofit sends it
     * unchanged. A null body makes the call throw IllegalArgumentException before any request is
     * sent.
     */
    @POST("/app/v2_4/carShop/submit")
    Observable<BaseBean> company_auth_submit(@Body RequestBody body);


    /**
     * Returns the same BaseBean<CompanyAuthBean> shape as company_auth_info, but from the v3_1
     * user/authenticate path.
     */
    @GET("/app/v3_1/user/authenticate/info")
    Observable<BaseBean<CompanyAuthBean>> user_authenticate_info();

    /**
     * Unlike its read call above, the response is ShenfenCertifBean and not a BaseBean envelope,
     * so callers parse a different result shape.
     */
    @POST("/app/v3_1/user/authenticate")
    Observable<ShenfenCertifBean> user_authenticate(@Body RequestBody body);


    @POST("/app/v2_5/service/columnList")
    Observable<HomeItemBean> changyong_gongneng(@Body RequestBody body);

    /**
     * Form-encoded, so type travels in the POST body as type=value. A null type is left out of the
     * body entirely.
     */
    @FormUrlEncoded
    @POST("/app/v2_5/service/productList")
    Observable<HomeItemBean> hot_product_list(@Field("type") String type);

    /**
     * page and size are strings appended as query parameters, e.g. page=1&size=20. A null value
     * drops that parameter from the URL.
     */
    @GET("/app/v2_5/aceCarDealer/list")
    Observable<DakaListBean> daka_list(@Query("page") String page,
                                       @Query("size") String pageSize);

    /**
     * 提现记录列表
     */
    @GET("/app/v2_4/withdraw/record")
    Observable<TiXianListBean> tixian_record_list(@Query("page") String page,
                                                  @Query("size") String pageSize);


}
