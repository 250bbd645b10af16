package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * My evaluations of one status (0 all), paged and searchable.
 */
public interface JzgStatusContract {
    interface View extends IView {

        /**
         * The first page (a refresh or a new search).
         */
        void firstPageData(ArrayList<JzgListBean> items);
        void firstPageDataError(String msg);

        /**
         * A further page, to append.
         */
        void addOrderPageData(ArrayList<JzgListBean> items);
        void showOrderPageError(String msg);
    }

    interface Model extends IModel {

        /**
         * GET /app/v1/jzg/list: page, size, order_status, keyword, in this order.
         */
        Observable<ResponseResult<JsonElement>> getListData(String page, String size, String orderStatus, String keyword);
    }
}
