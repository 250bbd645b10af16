package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.BackBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * A returned used-car evaluation: fix the photos and resubmit, or close it.
 */
public interface JzgBackContract {
    interface View extends IView {

        /**
         * The resubmit was taken.
         */
        void setdatabackSuccess();
        void setdatabackFailed(String errMsg);

        /**
         * The order is closed.
         */
        void setOrderCloseSuccess();
        void setOrderCloseFailed(String errMsg);

        /**
         * The return reason and the photos to fix.
         */
        void getdatabackSuccess(BackBean backBean);
        void getdatabackFailed(String errMsg);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/detailRejected for one order.
         */
        Observable<ResponseResult<JsonElement>> getdataback(String orderid);

        /**
         * POST /app/v1/jzg/resubmit with a JSON body.
         */
        Observable<ResponseResult<JsonElement>> setdataback(RequestBody requestBody);

        /**
         * POST /app/v1/jzg/close for one order.
         */
        Observable<ResponseResult<JsonElement>> setOrderClose(String orderID);
    }
}
