/*
 * Declares the view and model sides for a dealer's details screen. It covers loading details and
 * material image lists, getting a dealer id, fetching city data by province code, and saving
 * dealer data. Model calls return Observables of ResponseResult wrapping untyped JSON. The View
 * success callbacks take typed beans, such as BussinessManagermentDetailBean or a list of
 * ImageResultBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.BussinessManagermentDetailBean;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface BusinessDetailsContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //获取商户id成功

        void getDealerOrderIdSuccess(String dealerId);
        //获取商户详情成功
        void getDealerdataDetailSuccess(BussinessManagermentDetailBean bean);

        //获取商户id失败
        void getDealerOrderIdFailed(String message);

         //获取城市数据成功
        void getcitySuccess(String message);

         //获取城市数据失败
        void getcityFailed(String message);

        //从云端获取商户信息（材料）列表成功
        void getMaterialindexSuccess(ArrayList<ImageResultBean> imageBeans);

        //从云端获取商户信息（材料）列表失败
        void getMaterialindexFailed(String message);
        //获取商户详情失败
        void getDealerdataDetailFailed(String message);

        /**
         * This success callback has no comment of its own and takes no data. Its failure
         * counterpart, setDealerDataFailed, follows it.
         */
        void setDealerDataSuccess();
        //保存商户信息失败
        void setDealerDataFailed(String message);
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * All three parameters are strings, so argument order is the only guard against passing
         * dealerId where dictType belongs.
         */
        Observable<ResponseResult<JsonElement>> getDealerlindex(String dictType, String dealerId, String fileType);

        Observable<ResponseResult<JsonElement>> getDealerDetail(String dealerId);

        Observable<ResponseResult<JsonElement>> getDealerOrderId();

        Observable<ResponseResult<JsonElement>> getcity(String provinceCode);

        /**
         * The caller supplies a ready-made RequestBody, so this method never sees the individual
         * fields being saved.
         */
        Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody dataRequestBody);


    }
}
