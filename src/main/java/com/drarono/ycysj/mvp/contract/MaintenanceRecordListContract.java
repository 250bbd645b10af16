package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.order.JzgRecordBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * The maintenance records of an evaluated car, paged.
 */
public interface MaintenanceRecordListContract {
    interface View extends IView {

        /**
         * The first page (a refresh or a new search).
         */
        void firstPageData(ArrayList<JzgRecordBean> items);
        void firstPageDataError(String msg);

        /**
         * A further page, to append.
         */
        void addOrderPageData(ArrayList<JzgRecordBean> items);
        void showOrderPageError(String msg);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/maintenanceList: order_id, page, size, in this order.
         */
        Observable<ResponseResult<JsonElement>> getList(String orderId, String page, String size);
    }
}
