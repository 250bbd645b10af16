/*
 * Declares four model requests, each returning an observable of a ResponseResult with an untyped
 * JsonElement body: fetch a record by id, save one from a prebuilt request body, fetch a contact
 * list by id, and a getPubdict lookup. The view has a success and a failure callback for each
 * request. Only the save success carries no data, while getPubdict's success yields a list of
 * ConFigBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionTheDoorBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface TheDoorCollectionContract {
    interface View extends IView {
        void getPubdictFailed(String s);
        void getPubdictSuccess(List<ConFigBean> configBeans);
        void getCollectionTheDoorsuccess(CollectionTheDoorBean bean);
        void setCollectionTheDoorsuccess();
        void getCollectionTheDoorError(String errorMessage);
        void setCollectionTheDoorError(String errorMessage);
        void getcontactListsuccess(ContactListBean contactListBean);
        void getcontactListError(String errorMessage);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getCollectionTheDoor(String id);
        /**
         * The caller builds the okhttp RequestBody itself, so its content type and encoding are
         * fixed before this call.
         */
        Observable<ResponseResult<JsonElement>> setCollectionTheDoor(RequestBody body);
        Observable<ResponseResult<JsonElement>> getcontactList(String id);
        Observable<ResponseResult<JsonElement>> getPubdict(String pubDict);
    }
}
