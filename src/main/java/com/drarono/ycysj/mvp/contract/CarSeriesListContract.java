/*
 * Has the same shape as CarModelContract. A type plus an id array goes to the Model, and the View
 * receives a CarDataBean list or an error string.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.mvp.model.CarDataBean;
import com.drarono.ycysj.app.http.ResponseResult;
import com.google.gson.JsonElement;
import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import java.util.ArrayList;

public interface CarSeriesListContract {
    interface View extends IView {
        void carDataSuccess(ArrayList<CarDataBean> carDataBeans);
        void carDataFail(String error);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getCarData(String type, String[] ids);
    }
}
