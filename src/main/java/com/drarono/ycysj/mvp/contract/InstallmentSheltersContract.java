package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.InstallmentSheltersBean;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface InstallmentSheltersContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //首页数据
        void firstPageData(ArrayList<InstallmentSheltersBean> ynssh);

        //首页数据加载失败
        void firstPageDataError(String msg);

        //追加数据
        void addOrderPageData(ArrayList<InstallmentSheltersBean> ynssh);

        //追加数据失败
        void showOrderPageError(String msg);

        //认领成功
        void setcollectionpicksuccess();

        //认领失败
        void setcollectionpickError(String msg);
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //列表: 页码, 每页条数, 类型, 关键字
        Observable<ResponseResult<JsonElement>> getListData(String mobile, String states, String VIDNO, String plateno);

        //认领: 操作, 订单id
        Observable<ResponseResult<JsonElement>> setcollectionpick(String mobile, String busiids);
    }
}
