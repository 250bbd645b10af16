/*
 * Backs a paged DealerBean list. The Model query takes keyWorld, pageSize, pageNum and orderType
 * strings and returns untyped JSON. The View gets first-page and later-page results, each with an
 * error callback.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.DealerBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.ArrayList;

public interface DealermanagementListContract {
    interface View extends IView {
        void firstPageData(ArrayList<DealerBean> list);
        void firstPageDataError(String message);
        void addOrderPageData(ArrayList<DealerBean> list);
        void showOrderPageError(String message);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getListData(String keyWorld,String pageSize,String pageNum,String orderType);
    }
}
