/*
 * Declares the view and model sides for dealer data: material image lists, pending details, a new
 * dealer id, city data by province code, closing a dealer, and saving its data. Each Model call
 * returns an Observable of ResponseResult holding untyped JSON. The View's callbacks come in
 * success and failure pairs, and each failure callback carries a message string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.NaturalPersonBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface AddNaturalPersonDealermanagementContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //从云端获取商户信息（材料）列表成功
        void getMaterialindexSuccess(ArrayList<ImageResultBean> imageBeans);

        //从云端获取商户信息（材料）列表失败
        void getMaterialindexFailed(String message);

        //获取商户待提交信息成功
        void getDealerdataDetailSuccess(NaturalPersonBean bean);

        //获取商户待提交信息失败
        void getDealerdataDetailFailed(String message);

        //获取商户id成功
        void getDealerOrderIdSuccess(String dealerId);

        //关闭商户失败
        void setDealerCloseFailed(String message);

        //关闭商户成功
        void setDealerCloseSuccess();

        //获取商户id失败
        void getDealerOrderIdFailed(String message);

        //获取城市数据成功
        void getcitySuccess(String message);

        //获取城市数据失败
        void getcityFailed(String message);

        //保存商户信息成功
        void setDealerDataSuccess();

        //保存商户信息失败
        void setDealerDataFailed(String message);
    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * dictType, dealerId and fileType are all plain strings, so the compiler cannot catch
         * swapped arguments and their order must be kept.
         */
        Observable<ResponseResult<JsonElement>> getDealerlindex(String dictType,String dealerId,String fileType);
        Observable<ResponseResult<JsonElement>> getDealerDetail(String dealerId);
        /**
         * This is the only Model call here that takes no input.
         */
        Observable<ResponseResult<JsonElement>> getDealerOrderId();
        /**
         * The parameter is named orderId even though the View's callbacks speak of closing a
         * dealer, so callers must pass whatever id this endpoint expects.
         */
        Observable<ResponseResult<JsonElement>> setDealerClose(String orderId);
        Observable<ResponseResult<JsonElement>> getcity(String provinceCode);
        /**
         * The caller builds the RequestBody, so the content type and encoding of the saved data
         * are fixed before this call.
         */
        Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody requestBody);


    }
}
