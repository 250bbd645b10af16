/*
 * Backs a paged CollectionRecordBean list. The Model query takes accessToken, status and deturl
 * strings and returns untyped JSON. The View has success and error callbacks for the first page
 * and for later pages.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionRecordBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface CollectionDetaillistContract {
    interface View extends IView {
        void firstPageData(ArrayList<CollectionRecordBean> data);
        void firstPageDataError(String msg);
        void addOrderPageData(ArrayList<CollectionRecordBean> data);
        void showOrderPageError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String accessToken, String status, String deturl);
    }
}
