/*
 * Lists cars for a city, brand and series; the Model returns raw JSON, and the View gets either a
 * first page or a later page, each with its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.CarChooseBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface CarChooseContract {
    interface View extends IView {
        void firstPageData(ArrayList<CarChooseBean> mData);
        void firstPageDataError(String content);
        /**
         * Kept apart from firstPageData so that later pages and first-page failures are reported
         * through different callbacks.
         */
        void addOrderPageData(ArrayList<CarChooseBean> mData);
        void showOrderPageError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String cityCode, String brandCode, String series);
    }
}
