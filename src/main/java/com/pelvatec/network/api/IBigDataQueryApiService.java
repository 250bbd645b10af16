/*
 * Declares the Retrofit endpoints for the appCredit flow: loading options, listing and submitting
 * queries, and reading example, full and option details, plus a share call and two v2_6
 * submissions. Each method maps to one HTTP call and returns an Observable that sends it when
 * subscribed. No state is kept between calls.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.BigDataDetailBean;
import com.pelvatec.javabean.receive.BigDataQueryBean;
import com.pelvatec.javabean.receive.BigDataQueryDetailOptionsBean;
import com.pelvatec.javabean.receive.BigDataQueryListBean;
import com.pelvatec.javabean.receive.BusinessOptionBean;
import com.pelvatec.javabean.receive.ScsqsBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IBigDataQueryApiService {


    /**
     * coupon_id may be null. In that case Retrofit omits it and the request carries no coupon
     * parameter.
     */
    @GET("/app/v1/appCredit/appConfig")
    Observable<BusinessOptionBean> getBusinessOption(@Query("coupon_id") String coupon_id);

    /**
     * keyword is optional in the same way. A null keyword omits the parameter, while an empty
     * string still sends keyword= with no value.
     */
    @GET("/app/v1/appCredit/list")
    Observable<BigDataQueryListBean> getBigDataList(@Query("page") String page,
                                                    @Query("size") String pageSize,
                                                    @Query("keyword") String keyword);

    @POST("/app/v1/appCredit/submit")
    Observable<BigDataQueryBean> submitQuery(@Body RequestBody body);


    /**
     * Takes no parameters, so it sends an identical request every time.
     */
    @GET("/app/v1/appCredit/creditDetailExample")
    Observable<BigDataDetailBean> exampleDetail();

    @GET("/app/v1/appCredit/allDetail")
    Observable<BigDataDetailBean> creditAllDetail(@Query("id") String id,
                                                  @Query("entry_type") String entry_type,
                                                  @Query("credit_id") String credit_id);

    /**
     * This path has no version segment, unlike the v1 and v2_6 paths around it.
     */
    @GET("/app/appCredit/detail")
    Observable<BigDataQueryDetailOptionsBean> bigdataDetailOption(@Query("order_id") String order_id);


    /**
     * name, idcard and mobile travel as query parameters of a GET, so they are part of the request
     * URL rather than a body.
     */
    @GET("/app/v1/appCredit/share")
    Observable<ScsqsBean> dsjcxScsqs(@Query("name") String name,
            @Query("idcard") String idcard,
            @Query("mobile") String mobile);

    /**
     * pinggu_submit and bigdata_submit both post a caller-built body and return ChongzhiIdBean.
     * They differ only in path.
     */
    @POST("/app/v2_6/jzg/submit")
    Observable<ChongzhiIdBean> pinggu_submit(@Body RequestBody body);

    @POST("/app/v2_6/appCredit/submit")
    Observable<ChongzhiIdBean> bigdata_submit(@Body RequestBody body);
}
