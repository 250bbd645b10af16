package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * The message tab of the staff main screen: notices and private messages, and "all read".
 */
public interface NewMessageContract {
    interface View extends IView {
        void notifList(String kind);

        void notifListError();
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> setReadMessage(String userid, String id, String type);
    }
}
