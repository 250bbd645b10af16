package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.AreaBean;
import com.drarono.ycysj.mvp.model.entity.SubmitjzgBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import okhttp3.RequestBody;

/**
 * The form of a used-car evaluation: the car, where it is, the photos and videos, the price.
 */
public interface AssessmentnoticeContract {
    interface View extends IView {

        /**
         * A new evaluation order got its id.
         */
        void getOrderIdSuccess(String orderId);
        void getOrderIdFailed(String msg);

        /**
         * A stored (not yet submitted) evaluation, to go on with.
         */
        void getdataDetailSuccess(SubmitjzgBean bean);
        void getdataDetailFailed(String msg);

        /**
         * The provinces the evaluation is offered in.
         */
        void getProvinceSuccess(List<AreaBean.ChildrenBean> provinces);

        /**
         * The cities of the province asked for.
         */
        void getcitySuccess(List<AreaBean.ChildrenBean> cities);
        void getAreaFailed(String msg);

        /**
         * The form is stored on the server for later.
         */
        void setdatastoreSuccess();
        void setdatastoreFailed(String msg);

        /**
         * The stored evaluation is closed.
         */
        void setOrderCloseSuccess();
        void setOrderCloseFailed(String msg);

        /**
         * Member and non-member price of one evaluation.
         */
        void getPriceSuccess(String vipPrice, String unVipPrice);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/province.
         */
        Observable<ResponseResult<JsonElement>> getProvince();

        /**
         * GET /common/region for the province provinceId.
         */
        Observable<ResponseResult<JsonElement>> getcity(String provinceId);

        /**
         * POST /app/v1/jzg/submit with a JSON body.
         */
        Observable<ResponseResult<JsonElement>> setdata(RequestBody body);

        /**
         * POST /app/v1/jzg/store with a JSON body.
         */
        Observable<ResponseResult<JsonElement>> setdatastore(RequestBody body);

        /**
         * POST /app/v1/jzg/close for one order.
         */
        Observable<ResponseResult<JsonElement>> setOrderClose(String orderGuid);

        /**
         * GET /app/v1/jzg/detailStored for one order.
         */
        Observable<ResponseResult<JsonElement>> getdataDetail(String orderId);

        /**
         * GET /app/v1/jzg/generateId: the id of a new evaluation order.
         */
        Observable<ResponseResult<JsonElement>> getOrderId();
    }
}
