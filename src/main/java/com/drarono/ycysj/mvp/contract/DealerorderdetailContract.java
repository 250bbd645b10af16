/*
 * Declares the view and model sides for a finance order's detail screen. It covers fetching an
 * order id, loading details and material image lists, submitting data, closing the order, and
 * requesting reconsideration. Each Model call returns an Observable of ResponseResult with untyped
 * JSON. The View receives every outcome through a success callback or a failure callback carrying
 * a message.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface DealerorderdetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //关闭订单成功
        void setCarFinanceCloseSuccess();
        //关闭订单失败
        void setCarFinanceCloseFailed( String errorStr);
        //提交成功
        void setdataSubmitSuccess();

        //复议失败
        void setreconsiderationFailed(String message);
        //复议成功
        void setreconsiderationSuccess();

        //提交失败
        void setdataSubmitaFailed(String errorStr);

        //获取订单id失败
        void getOrderIdFailed(String errorStr);

        //获取订单id成功
        void getOrderIdSuccess(String id);

        //获取详情失败
        void getDataFailed(String errorStr);

        //获取详情成功
        void getDataSuccess(CarFinanceDetailBean bean);

    //从云端获取商户信息（材料）列表成功
    void getMaterialindexSuccess(ArrayList<ImageResultBean> imageBeans);

    //从云端获取商户信息（材料）列表失败
    void getMaterialindexFailed( String errorStr);
}

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        //从云端获取商户信息（材料）列表

        Observable<ResponseResult<JsonElement>> getMaterialindex(String dictType, String dealerId);
        /**
         * This is the only Model call here without parameters.
         */
        Observable<ResponseResult<JsonElement>> getOrderId();
        /**
         * The financeId passed here is the same kind of id that creditDetail takes.
         */
        Observable<ResponseResult<JsonElement>> setCarFinanceClose(String financeId);

        Observable<ResponseResult<JsonElement>> creditDetail(String financeId);

        /**
         * The caller builds the RequestBody, so field layout and content type are settled before
         * this call.
         */
        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody dataRequestBody);
        /**
         * Both ids are strings, so passing the current id and the old id in reverse order still
         * compiles.
         */
        Observable<ResponseResult<JsonElement>> setreconsideration(String id,String oldId);

    }
}
