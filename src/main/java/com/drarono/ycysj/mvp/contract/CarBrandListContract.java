/*
 * Fetches car data for one city and several brand codes; the Model returns raw JSON and the View
 * gets either a CarDataBean list or an error.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.CarDataBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface CarBrandListContract {
    interface View extends IView {
        void carDataSuccess(ArrayList<CarDataBean> map);
        void carDataFail(String error);
    }

    interface Model extends IModel {
        /**
         * brandCodeList is an array, so one call covers many brands.
         */
        Observable<ResponseResult<JsonElement>> getCarData(String cityCode, String[] brandCodeList);
    }
}
