/*
 * Declares a single GPS-info submission: the Model posts a body, and the View receives a
 * GpsInfoBean or a failure message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.GpsInfoBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface GpsInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //添加GPS信息失败
        void addGpsSubmitFailed(String message);

        //添加GPS信息成功
        void addGpsSubmitSuccess(GpsInfoBean bean);

    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * The caller assembles the RequestBody, so every GPS field must already be encoded before
         * this call.
         */
        Observable<ResponseResult<JsonElement>> addGpsSubmit(RequestBody dataRequestBody);
    }
}
