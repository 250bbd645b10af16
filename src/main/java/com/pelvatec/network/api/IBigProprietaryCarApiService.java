/*
 * Declares two Retrofit GET endpoints under selfCarGoods: a paged, keyword-filtered list, and a
 * single record fetched by car_goods_id.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.proprietary.ZyCarDetailBean;
import com.pelvatec.javabean.receive.proprietary.ZyCarListBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IBigProprietaryCarApiService {


    /**
     * A null keyword is omitted from the query string.
     */
    @GET("/app/v2_5/selfCarGoods/list")
    Observable<ZyCarListBean> selfcar_list(@Query("page") String page, @Query("size") String pageSize, @Query("keyword") String keyword);

    @GET("/app/v2_5/selfCarGoods/info")
    Observable<ZyCarDetailBean> selfcar_detail(@Query("car_goods_id")String car_goods_id);



}
