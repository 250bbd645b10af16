/*
 * Handles personal verification. gerenRenzhengSubmit posts submit_type, name, idcard and type as a
 * form and parses the reply as the VinSubmitBean the VIN service also returns. gerenRenzhengDetail
 * fetches the result with no parameters.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.GeRenRenzhengDetailBean;
import com.pelvatec.javabean.receive.identify.VinSubmitBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface IRezhengApiService {

    //个人认证提交
    @POST("/app/v2/user/authenticate")
    @FormUrlEncoded
    Observable<VinSubmitBean> gerenRenzhengSubmit(@Field("submit_type") String submit_type, @Field("name") String name,
                                                  @Field("idcard") String idcard, @Field("type") String type);


    /**
     * 个人认证详情
     * */
    @GET("/app/v2/user/authenticate/info")
    Observable<GeRenRenzhengDetailBean> gerenRenzhengDetail();



}
