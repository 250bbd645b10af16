package com.drarono.ycysj.network.api;

import com.pelvatec.javabean.receive.jpcs.JpcsDetailBean;
import com.pelvatec.network.api.ApiConstants2;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Gold car shop (金牌车商) endpoints, served by the pelvatec HttpUtil stack.
 */
public interface IJpcsApiService {

    /**
     * The shop's certification states and its photo wall.
     */
    @GET(ApiConstants2.GOLDCARSHOP_INFO)
    Observable<JpcsDetailBean> goldcarshop_info(@Query("gold_ycs_user_id") String gold_ycs_user_id);
}
