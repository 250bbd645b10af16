/*
 * Declares Retrofit endpoints for OCR on ID card, bank card, business licence and vehicle licence
 * images, and for adding and deleting material records. The OCR calls are GETs under /drarono/ocr
 * that pass their values as query strings. Material changes post caller-built bodies. Each call
 * returns an Observable that sends its request on subscription.
 */
package com.pelvatec.network.api;

import com.pelvatec.javabean.receive.OcrBankCardBean;
import com.pelvatec.javabean.receive.OcrBusinessCardBean;
import com.pelvatec.javabean.receive.OcrCheJiaBean;
import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.module.imageUp.model.entity.CheckidentityData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IMaterialApiService {

    /**
     * 身份证识别
     */
    @GET("/drarono/ocr/idcard")
    Observable<BaseBean<CheckidentityData>> ocrIdcrad
    (@Query("front") String front,
     @Query("back") String back,
     @Query("discern_back") String discern_back);

    /**
     * A null image_url is omitted, so the request then reaches the endpoint with no image
     * parameter.
     */
    @GET("/drarono/ocr/bankcard")
    Observable<OcrBankCardBean> ocrBankcard(@Query("image_url") String image_url);

    @GET("/drarono/ocr/businessLicense")
    Observable<OcrBusinessCardBean> ocrBusinessLicense(@Query("image_url") String image_url);

    @GET("/drarono/ocr/vehicleLicense")
    Observable<OcrCheJiaBean> ocrVehiclelicense(@Query("image_url") String image_url);

    /**
     * The body and its content type are built by the caller and sent unchanged.
     */
    @POST("/app/v1/material/add")
    Observable<BaseBean> materialAdd(@Body RequestBody body);

    /**
     * Deletion is done with a POST carrying a body, not an HTTP DELETE.
     */
    @POST("/app/v1/material/delete")
    Observable<BaseBean> materialDelete(@Body RequestBody body);
}
