/*
 * Fetches a paged coupon list filtered by list_type and type.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.CouponsListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit repeats flag[] once per list element, so two elements a and b give flag[]=a&flag[]=b.
 * An empty list adds no flag[] parameter, and a null list omits it.
 */
public interface LCouponsApiService {
    //获取优惠券列表
    @GET("/app/v2/coupon/list")
    Observable<CouponsListBean> couponsList(@Query("page") String page,
                                            @Query("size") String size,
                                            @Query("list_type") String list_type,
                                            @Query("type") String type,
                                            @Query("flag[]") ArrayList<String> flag);
}
