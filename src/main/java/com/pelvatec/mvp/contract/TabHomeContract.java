/*
 * The Model fetches home items as an Observable of a ResponseResult holding JsonElement. The View
 * gets either a parsed TabHomeBean through setData or a message through showInfoError.
 */
package com.pelvatec.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.pelvatec.bean.TabHomeBean;
import com.drarono.ycysj.app.http.ResponseResult;

import io.reactivex.Observable;

public interface TabHomeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setData(TabHomeBean tabHomeBean);

        /**
         * This is the failure path, taken instead of setData.
         */
        void showInfoError(String msg);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getHomeItem();
    }
}
