/*
 * Backs a paged choice list. The Model fetches with a token, an agencyName and a cityCode, and it
 * returns a ResponseResult of untyped JsonElement. The View gets CarCompanyChooseBean lists for
 * the first page and for later pages, and each has its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.CarCompanyChooseBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface CarCompanyChooseContract {
    interface View extends IView {
        void firstPageData(ArrayList<CarCompanyChooseBean> carCompanyLis);
        void firstPageDataError(String errorMessage);
        void addOrderPageData(ArrayList<CarCompanyChooseBean> list);
        void showOrderPageError(String errStr);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String token, String agencyName, String cityCode);
    }
}
