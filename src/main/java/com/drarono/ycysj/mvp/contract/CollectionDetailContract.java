/*
 * Covers one detail fetch and three actions on a collection, and all of them return untyped JSON.
 * The View gets a typed CollectionDetailBean for the fetch. For each action, it gets a no-argument
 * success callback and an error callback that carries the message.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionDetailBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;

public interface CollectionDetailContract {
    interface View extends IView {
        void getCollectionDetailsuccess(CollectionDetailBean bean);
        void getCollectionDetailError(String msg);
        void setcollectionPicksuccess();
        void setcollectionnPickError(String msg);
        void setcollectionnunPicksuccess();
        void setcollectionnunPickError(String msg);
        void setExtendcirculationsuccess();
        void setExtendcirculationError(String msg);
    }

    interface Model extends IModel {
        /**
         * This call is keyed by a string named detailUrl, while the three actions each take a
         * collectionId.
         */
        Observable<ResponseResult<JsonElement>> getCollectionDetail(String detailUrl);
        Observable<ResponseResult<JsonElement>> setcollectionunPick(String collectionId);
        Observable<ResponseResult<JsonElement>> setcollectionPick(String collectionId);
        Observable<ResponseResult<JsonElement>> setExtendcirculation(String collectionId, String time);
    }
}
