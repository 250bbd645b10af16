/*
 * Pages a list of CollectionListBean and claims single entries. getListData feeds firstPageData or
 * addOrderPageData, and setcollectionpick takes one collection id with its own success and error
 * callbacks.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface NotClaimedCollectionContract {
    interface View extends IView {
        void firstPageData(ArrayList<CollectionListBean> listBeans);
        void firstPageDataError(String s);
        void addOrderPageData(ArrayList<CollectionListBean> listBeans);
        void showOrderPageError(String s);
        void setcollectionpicksuccess();
        void setcollectionpickError(String e);
    }

    interface Model extends IModel {
        /**
         * Arguments go in the order page size, page index, status, consultant id; size comes
         * before index here, the reverse of getList in MianQianListContract.
         */
        Observable<ResponseResult<JsonElement>> getListData(String pagesize, String pageindex, String status, String consultantid);
        Observable<ResponseResult<JsonElement>> setcollectionpick(String collectionid);
    }
}
