/*
 * Backs a credit form with seven Model calls, each returning untyped JSON and answered on the View
 * by success/failure pairs. Reading a detail by a param string yields a CreditBean. The calls
 * creditSubmit, creditEdit, eSignResubmit and seteSignEdit each take a prebuilt OkHttp body. The
 * two financial-product lookups take no arguments and yield a FinancialBean or a
 * FinancialNoProductsBean.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.FinancialBean;
import com.drarono.ycysj.mvp.model.entity.FinancialNoProductsBean;
import com.drarono.ycysj.mvp.model.entity.main.CreditBean;
import com.google.gson.JsonElement;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * ================================================
 * 展示 {@link IModel} 和 {@link IView} 的契约类, 简单理解就是通过 Contract 可以很方便的看出 mvp 模式中各层的关系
 * ================================================
 */
public interface CreditManagerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * Unlike the other success callbacks, a submit success carries a title and an order id
         * back to the View.
         */
        void setcreditSubmitSuccess(String title, String orderId);

        void getDataSuccess(CreditBean creditBean);

        void getDataFailed(String error);

        void setcreditSubmitaFailed(String msg);

        void setcreditEditSuccess();

        void setcreditEditFailed(String msg);

        void getfinancialindexSuccess(FinancialBean financialBean);

        void getfinancialindexFailed(String msg);

        void getNOfinancialindexSuccess(FinancialNoProductsBean financialBean);

        void getNOfinancialindexFailed(String msg);

        /**
         * The View has eight success/failure pairs against seven Model calls, and both this pair
         * and getData deliver a CreditBean.
         */
        void getSigncreditDetailSuccess(CreditBean creditBean);

        void getSigncreditDetailFailed(String error);

        /**
         * This success carries a message string, whereas both edit successes carry nothing.
         */
        void eSignResubmitSuccess(String msg);

        void eSignResubmitFailed(String error);

        void seteSignEditSuccess();

        void seteSignEditFailed(String msg);

    }

    //model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<ResponseResult<JsonElement>> creditDetail(String param);

        Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody request);

        Observable<ResponseResult<JsonElement>> creditEdit(RequestBody request);

        Observable<ResponseResult<JsonElement>> getnoFinancialproduct();

        Observable<ResponseResult<JsonElement>> getFinancialproduct();

        Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody request);

        Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody request);

    }
}
