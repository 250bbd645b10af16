/*
 * Backs a paged CollectionListBean list plus one un-pick action, and both go through the Model as
 * untyped JSON. The View gets typed pages and a success callback for the action, and each of these
 * has its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface ClaimedCollectionContract {
    interface View extends IView {
        void firstPageData(ArrayList<CollectionListBean> data);
        void firstPageDataError(String error);
        void addOrderPageData(ArrayList<CollectionListBean> data);
        void showOrderPageError(String error);
        void setcollectionnunPicksuccess();
        void setcollectionnunPickError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String itemid, String userid, String pagesize, String pageindex);
        /**
         * The whole request input is one caller-supplied string.
         */
        Observable<ResponseResult<JsonElement>> setcollectionunPick(String querybody);
    }
}
