package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.JzgDoingBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * A submitted used-car evaluation, read-only.
 */
public interface SecondCarEvaluationContract {
    interface View extends IView {

        /**
         * Fills the fields, the tagged-photo banner and the extra-media grid.
         */
        void getdatadoinSuccess(JzgDoingBean datadtil);
        void getdatadoinFailed(String msg);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/detailSubmited for one order.
         */
        Observable<ResponseResult<JsonElement>> getdatadoing(String detailid);
    }
}
