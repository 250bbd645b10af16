/*
 * Declares Retrofit endpoints used across features: dictionary and app config reads, an event post
 * to bury/add, IM login info, region lists, message read and status, customer detail and material
 * lookups. Some responses use the BaseBean envelope and others use ResponseResult wrapping a list,
 * so callers unwrap each call according to its declared type. Every call is a single request
 * returned as an Observable.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.AppConfigBean;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.GetImInfoBean;
import com.pelvatec.javabean.receive.MsgStatusBean;
import com.pelvatec.javabean.receive.qiye.CustomerDetailBean;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.OpenCarAreaBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths such as /system/dict and /common/... sit outside the /app/ prefix that the other calls
 * use.
 */
public interface ICommonApiService {

    /**
     * fields is one query value, and a null fields drops the parameter.
     */
    @GET("/system/dict")
    Observable<BusinessTypeBean> businessType(@Query("fields") String fields);

    /**
     * 取公共数据
     */
    @GET("/common/appConfig/config")
    Observable<BaseBean<AppConfigBean>> app_config();


    /**
     * Posts a caller-built body. The declared response reuses the BaseBean<AppConfigBean> type of
     * app_config.
     */
    @POST("/common/bury/add")
    Observable<BaseBean<AppConfigBean>> bury_add(@Body RequestBody body);

    /**
     * 腾讯IM登录信息
     */
    @GET("/app/v2_4/User/getImInfo")
    Observable<GetImInfoBean> getIm_info(@Query("user_id") String user_id);


    /**
     * 腾讯IM登录信息
     */
    @GET("/app/v2_4/User/getImInfo")
    Observable<GetImInfoBean> getIm_info2(@Query("im_alias") String im_alias);

    /**
     * 地区列表
     */
    @GET("/common/region")
    Observable<ResponseResult<List<OpenCarAreaBean>>> getArea(@Query("type") String type);

    //推送消息已读
    @FormUrlEncoded
    @POST("/app/v3_1/msg/read")
    Observable<MsgStatusBean> msg_read(@Field("type") String type);

    //推送消息状态
    @GET("/app/v3_1/msg/status")
    Observable<MsgStatusBean> msg_status(@Query("type") String type);


    //TODO 客户详情
    @GET("/app/v2_2/customer/detail")
    Observable<BaseBean<CustomerDetailBean>> customer_detail(@Query("customer_id") String customer_id,
                                                             @Query("mobile") String mobile);

    //TODO 素材库接口
    @GET("/app/v1/material/index")
    Observable<ResponseResult<ArrayList<ImageResultBean>>> material_info(
            @Query("modules") String modules);
}
