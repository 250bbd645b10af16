/*
 * Declares the view and model sides for submitting and editing dealer credit data. It covers
 * loading details, fetching the dealer type list and non-financial product options by org code,
 * submitting and editing data, and resubmitting or editing an e-signature. Each Model call returns
 * an Observable of ResponseResult with untyped JSON. Most View success callbacks take a bean or
 * ids, and each failure callback takes an error string.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.javabean.receive.OptionConfigBean;
import com.drarono.ycysj.mvp.model.entity.CarDealerData;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface DealerpiecesContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        //电子签提交失败
        void seteSignEditFailed(String errorStr);

        //电子签提交成功
        void seteSignEditSuccess();
        //重新提交电子签成功
        void eSignResubmitSuccess(String esignTaskId);

        //重新提交电子签失败
        void eSignResubmitFailed(String errorStr);


        //商户信息（材料）提交成功
        void setcreditSubmitSuccess(String id,String status);

        //商户信息修改提交成功
        void setcreditEditSuccess();

        //商户信息修改提交失败
        void setcreditEditFailed(String error);

        //商户信息（材料）提交失败
        void setcreditSubmitaFailed(String errorStr);

        //获取签名详情失败
        void getSigncreditDetailFailed(String errorStr);

        //获取签名详情成功
        void getSigncreditDetailSuccess(CreditBean bean);

        //获取详情失败
        void getDataFailed(String errorStr);

        //获取详情成功
        void getDataSuccess(CreditBean bean);

        //获取商户类型成功
        void getDealterTypeSuccess(CarDealerData bean);

        //获取商户类型失败
        void getDealterTypeFailed(String errorStr);

    //获取非金融产品配置失败
    void getNOfinancialindexFailed(String errorStr);

    //获取非金融产品配置成功
    void getNOfinancialindexSuccess(OptionConfigBean bean);


}

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        //从云端获取信息
        Observable<ResponseResult<JsonElement>> creditDetail(String dealerId);
        /**
         * orgCode is the only input, and the View's matching callbacks receive an OptionConfigBean
         * or an error string.
         */
        Observable<ResponseResult<JsonElement>> getnoFinancialproduct2(String orgCode);
        /**
         * On success the View's callback takes both an id and a status string, so it gets more
         * than a plain acknowledgment.
         */
        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody dataRequestBody);
        Observable<ResponseResult<JsonElement>> creditEdit(RequestBody requestBody);
        /**
         * This call takes no input, and the View's result arrives as a CarDealerData bean.
         */
        Observable<ResponseResult<JsonElement>> getDealterType();
        /**
         * The View's success callback for a resubmit receives an esignTaskId string.
         */
        Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody requestBody);
        /**
         * Like the other write calls here, this one takes a caller-built RequestBody rather than
         * separate fields.
         */
        Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody requestBody);


    }
}
