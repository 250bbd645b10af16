/*
 * Covers four requests about one order's phone collection: reading the record, saving it, reading
 * the contact list and reading dictionaries by code. Each request has a success and an error
 * callback on the View.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.collection.CollectionPhoneBean;
import com.drarono.ycysj.mvp.model.entity.collection.ContactListBean;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;

public interface PhoneCollectionContract {
    interface View extends IView {
        /**
         * The read success hands over a ConFigBean list alongside the record, the same type that
         * getPubdictSuccess delivers.
         */
        void getCollectionPhonesuccess(CollectionPhoneBean collectionPhoneBean, List<ConFigBean> list);
        void getCollectionPhoneError(String msg);
        void setCollectionPhonesuccess();
        void setCollectionPhoneError(String msg);
        void getcontactListsuccess(ContactListBean contactListBean);
        void getcontactListError(String msg);
        void getPubdictSuccess(List<ConFigBean> list);
        void getPubdictFailed(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getCollectionPhone(String orderNo);
        /**
         * The save takes a prebuilt RequestBody, so the caller sets both the body's content and
         * its media type.
         */
        Observable<ResponseResult<JsonElement>> setCollectionPhone(RequestBody requestBody);
        Observable<ResponseResult<JsonElement>> getcontactList(String order_no);
        Observable<ResponseResult<JsonElement>> getPubdict(String codes);
    }
}
