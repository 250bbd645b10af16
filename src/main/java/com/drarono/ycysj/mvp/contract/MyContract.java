/*
 * Declares four requests on the Model, each yielding a raw JSON result, and no callbacks of its
 * own on the View.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

/**
 * The staff "mine" page: the user's info, avatar and merchant.
 */
public interface MyContract {
    interface View extends IView {

    }

    interface Model extends IModel {
        /**
         * The avatar goes as a single string argument, not as a multipart RequestBody.
         */
        Observable<ResponseResult<JsonElement>> upHeadImage(String baseAvatarUrl);

        Observable<ResponseResult<JsonElement>> getMerchant();

        Observable<ResponseResult<JsonElement>> setMerchantId(String merchantId);

        Observable<ResponseResult<JsonElement>> getUserInfo();
    }
}
