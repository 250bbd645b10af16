/*
 * One argument-free Model call returns a ResponseResult of untyped JsonElement. The View then
 * receives either an order id string or an error message.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface CarInfoFinancinglistContract {
    interface View extends IView {
        void getOrderIdSuccess(String CarorderId);
        void getOrderIdFailed(String message);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getOrderId();
    }
}
