package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.JzgCompleteBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * A passed used-car evaluation with its valuation.
 */
public interface EvaluationonDetailContract {
    interface View extends IView {

        /**
         * Fills the valuation, the car data, the banner and the extra-media grid.
         */
        void getdataDetailSuccess(JzgCompleteBean data);
        void getdataDetailFailed(String str);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/detailPassed for one order.
         */
        Observable<ResponseResult<JsonElement>> getdataDetail(String id);
    }
}
