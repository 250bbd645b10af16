/*
 * Three Model calls each return a ResponseResult of untyped JsonElement, and each maps to a
 * success/failure pair on the View. Loading a detail yields a typed CarFinanceDetailBean, while
 * submitting and closing report only success or a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface CarFinancingDetailContract {
    interface View extends IView {
        void setCarFinanceCloseSuccess();
        void setCarFinanceCloseFailed(String msg);
        void getDataSuccess(CarFinanceDetailBean carFinanceDetailBean);
        void getDataFailed(String msg);
        void setdataSubmitSuccess();
        void setdataSubmitaFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> creditDetail(String guid);
        /**
         * Takes a ready-built OkHttp body, so the caller picks its content type and encoding.
         */
        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody requestBody);
        Observable<ResponseResult<JsonElement>> setCarFinanceClose(String guid);
    }
}
