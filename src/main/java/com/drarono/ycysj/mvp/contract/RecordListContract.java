/*
 * Loads records for a date range. getListData takes a start date and an end date as strings, and
 * the View gets one RecordListBean or a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.RecordListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface RecordListContract {
    interface View extends IView {
        /**
         * No callback exists for further pages, so the whole range arrives in this one bean.
         */
        void firstPageData(RecordListBean data);
        void firstPageDataError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String stdate, String endate);
    }
}
