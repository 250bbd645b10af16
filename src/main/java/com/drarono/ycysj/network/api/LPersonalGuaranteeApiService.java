package com.drarono.ycysj.network.api;

import com.drarono.ycysj.javabean.base.BaseBean;
import com.drarono.ycysj.mvp.model.PiccCreditManagerBean;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The PICC credit inquiry of an order, made through HttpUtil. The path is not named in the sources;
 * it is taken to sit beside the dealer-channel detail (/app/v1/trade/detail).
 */
public interface LPersonalGuaranteeApiService {

    /**
     * What was submitted for the order's PICC inquiry: buyer, spouse and guarantors.
     */
    @GET("/app/v1/trade/piccDetail")
    Observable<BaseBean<PiccCreditManagerBean>> tradePiccDetail(@Query("order_id") String order_id);
}
