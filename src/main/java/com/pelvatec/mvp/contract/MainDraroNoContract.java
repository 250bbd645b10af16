/*
 * Links a Model that returns the version-check response as an Observable with a View that receives
 * a VersionUpBean, so a presenter sits between them.
 */
package com.pelvatec.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import io.reactivex.Observable;

public interface MainDraroNoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void isUpversionSuccess(VersionUpBean versionUpBean);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The response holds a raw JsonElement, so something between Model and View must turn it
         * into the VersionUpBean.
         */
        Observable<ResponseResult<JsonElement>> isUpVersion();
    }
}
