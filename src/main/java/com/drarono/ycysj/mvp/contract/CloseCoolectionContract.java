/*
 * Has two Model calls that each return untyped JSON. A lookup keyed by a vin string yields a
 * NexttipBean for the View. A submission sent as a prebuilt OkHttp body reports only success or an
 * error string.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.NexttipBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface CloseCoolectionContract {
    interface View extends IView {
        void setnextCollectionsuccess();
        void setnextCollectionError(String error);
        void getNextTipsuccess(NexttipBean nexttipBean);
        void getNextTipError(String error);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getNextTip(String vin);
        Observable<ResponseResult<JsonElement>> setnextCollection(RequestBody requestBody);
    }
}
