/*
 * Declares three Retrofit calls for IM groups: a list filtered by type, a form post that creates
 * an order for a group id with a pay_method, and a form post that joins a group by id.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.im.ImGroupListBean;
import com.pelvatec.javabean.receive.pay.ChongzhiIdBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IIMApiService {



    @GET("/app/v2_6/imGroup/list")
    Observable<ImGroupListBean> imgroup_list(@Query("type") String type);


    /**
     * Returns ChongzhiIdBean, the same response type used by the submit calls in
     * IBigDataQueryApiService and IDJDBService.
     */
    @FormUrlEncoded
    @POST("/app/v2_6/imGroup/createOrder")
    Observable<ChongzhiIdBean> imgroup_createorder(@Field("id") String id,@Field("pay_method") String pay_method);


    @FormUrlEncoded
    @POST("/app/v2_6/imGroup/joinGroup")
    Observable<BaseBean> imgroup_join(@Field("id") String id);


}
