/*
 * Pages a searchable list of OwnerChooseBean. getListData takes the search text, the page number
 * and an operate type, and the first page and later pages reach the View through separate
 * callbacks, each with its own error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.OwnerChooseBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface OwnerChooseContract {
    interface View extends IView {
        void firstPageData(ArrayList<OwnerChooseBean> list);
        void firstPageDataError(String error);
        void addOrderPageData(ArrayList<OwnerChooseBean> list);
        void showOrderPageError(String error);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String searchContent, String pageNum, String operateType);
    }
}
