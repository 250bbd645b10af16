/*
 * Pairs the dealer-management screen's View callbacks with its Model calls. Every Model method
 * returns an Observable of ResponseResult wrapping a raw JsonElement, so parsing into a
 * VendorManagerBean, an ImageResultBean list or plain strings happens outside the Model. Each
 * outcome reaches the View as a Success and Failed pair, and every Failed callback receives error
 * text.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.VendorManagerBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;
import okhttp3.RequestBody;

public interface AddDealermanagementContract {
    interface View extends IView {
        /**
         * The city data reaches the View as JSON text, not as parsed objects.
         */
        void getcitySuccess(String cityJson);
        void getcityFailed(String error_msg);
        void setDealerDataSuccess();
        void setDealerDataFailed(String error_msg);
        void setDealerCloseSuccess();
        void setDealerCloseFailed(String error_msg);
        void getDealerdataDetailSuccess(VendorManagerBean vendorManagerBean);
        void getDealerdataDetailFailed(String error_msg);
        void getDealerOrderIdSuccess(String order_id);
        void getDealerOrderIdFailed(String error_msg);
        void getMaterialindexSuccess(ArrayList<ImageResultBean> data);
        void getMaterialindexFailed(String error_msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getcity(String s);
        /**
         * Takes a prebuilt RequestBody, so the caller serializes the form; closing and detail
         * lookups take a single string instead.
         */
        Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody s);
        Observable<ResponseResult<JsonElement>> setDealerClose(String s);
        Observable<ResponseResult<JsonElement>> getDealerDetail(String s);
        /**
         * Takes no argument; its result reaches the View as a plain order id string.
         */
        Observable<ResponseResult<JsonElement>> getDealerOrderId();
        /**
         * The two extra strings are passed on unnamed; the implementing model gives them meaning.
         */
        Observable<ResponseResult<JsonElement>> getDealerlindex(String s, String extra1, String extra2);
    }
}
