/*
 * Backs a paged list screen. The Model fetches one page as a ResponseResult of untyped
 * JsonElement. The View receives CarFinancelistBean lists through separate callbacks for the first
 * page and for later pages, and each has its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.carfinance.CarFinancelistBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface CarFinancingListContract {
    interface View extends IView {
        void firstPageData(ArrayList<CarFinancelistBean> data);
        void firstPageDataError(String errmsg);
        void addOrderPageData(ArrayList<CarFinancelistBean> data);
        void showOrderPageError(String errmsg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String status, String first, String second, String last);
    }
}
