package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;

import io.reactivex.Observable;

/**
 * The choice of a credit channel, when a workbench entry has several.
 */
public interface ChannelListContract {
    interface View extends IView {
        void getChannellist(ChannellistBean channellistBean);

        void getChannellistError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getChannellist();
    }
}
