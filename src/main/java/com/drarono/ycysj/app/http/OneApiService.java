/*
 * Declares Retrofit GET calls returning raw response bodies as RxJava Observables; getUsers and
 * getDebugUsers share one path, so only the base URL separates them.
 */
package com.drarono.ycysj.app.http;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface OneApiService {

    /**
     * 获取默认的 用户信息
     *
     * @return
     */
    @GET("/BaseUrl-Solution")
    Observable<ResponseBody> requestDefault();

    /**
     * 获取线上的 用户信息
     *
     * @return
     */
    @GET("/getappconfig.js")
    Observable<ResponseBody> getUsers();

    /**
     * 获取debug 环境的 用户信息
     *
     * @return
     */
    @GET("/getappconfig.js")
    Observable<ResponseBody> getDebugUsers();

}
