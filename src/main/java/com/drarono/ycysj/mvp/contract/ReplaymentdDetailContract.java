/*
 * Declares the view and model sides for a repayment detail screen: loading material image lists,
 * details, and the province list, and submitting data. Each Model call returns an Observable of
 * ResponseResult with untyped JSON. The View gets typed results such as ProvinceBean or
 * CarFinanceDetailBean, or a failure string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ImageResultBean;
import com.drarono.ycysj.mvp.model.entity.ProvinceBean;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinanceDetailBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface ReplaymentdDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        //从云端获取商户信息（材料）列表成功
        void getMaterialindexSuccess(ArrayList<ImageResultBean> imageBeans);

        //获取省份成功
        void getProvinceSuccess(ProvinceBean bean);

        //获取省份失败
        void getProvinceFailed(String message);

        //提交信息失败
        void setdataSubmitaFailed(String errorStr);

        //提交信息成功
        void setdataSubmitSuccess();

        //从云端获取商户信息（材料）列表失败
        void getMaterialindexFailed(String message);

        //获取详情失败
        void getDataFailed(String errorStr);

        //获取详情成功
        void getDataSuccess(CarFinanceDetailBean bean);

    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Both filters are strings, so their order is not checked by the compiler.
         */
        Observable<ResponseResult<JsonElement>> getMaterialindex(String dictType,String dealerId);
        Observable<ResponseResult<JsonElement>> creditDetail(String financeId);
        /**
         * Takes no argument, and the View's success callback gets the result as one ProvinceBean.
         */
        Observable<ResponseResult<JsonElement>> getProvince();
        /**
         * Submission results reach the View with no data on success and only an error string on
         * failure.
         */
        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody dataRequestBody);

    }
}
