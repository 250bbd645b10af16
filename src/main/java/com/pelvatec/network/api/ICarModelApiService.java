/*
 * Declares Retrofit carLib lookups keyed by brand_id, group_id and model_id, plus a v1 jzg
 * submission that posts a caller-built body. Each method returns an Observable that issues its
 * request on subscription.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.BrandBean;
import com.pelvatec.javabean.receive.CarModelListBean;
import com.pelvatec.javabean.receive.CarParameterBean;
import com.pelvatec.javabean.receive.SeriesBean;
import com.drarono.ycysj.javabean.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICarModelApiService {

    @GET("/app/v2/carLib/brand")
    Observable<BrandBean> carBrand();

    @GET("/app/v2/carLib/series")
    Observable<SeriesBean> carSeries(@Query("brand_id") String brand_id);

    /**
     * The varargs become a repeated query parameter. carModel("7", "2019", "2020") sends
     * group_id=7&optional_years[]=2019&optional_years[]=2020. With no years given, no
     * optional_years[] parameter is sent.
     */
    @GET("/app/v2/carLib/model")
    Observable<CarModelListBean> carModel(@Query("group_id") String group_id,@Query("optional_years[]") String... strings);

    @GET("/app/v2/carLib/detail")
    Observable<CarParameterBean> carParameter(@Query("model_id") String model_id);



    @POST("/app/v1/jzg/submit")
    Observable<BaseBean> carEvaluate(@Body RequestBody body);


}
