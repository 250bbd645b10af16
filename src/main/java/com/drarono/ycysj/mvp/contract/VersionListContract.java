/*
 * Delivers a paged list of VersionListBean through a first-page callback and a following-page
 * callback, each with its own error callback. The model's single request takes two string ids and
 * returns an unparsed JSON response.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.mine.VersionListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The version history (/app/version/history), paged.
 */
public interface VersionListContract {
    interface View extends IView {
        void firstPageData(ArrayList<VersionListBean> list);

        void firstPageDataError(String msg);

        void addOrderPageData(ArrayList<VersionListBean> list);

        void showOrderPageError(String msg);
    }

    interface Model extends IModel {
        /**
         * Neither parameter is a page number.
         */
        Observable<ResponseResult<JsonElement>> getVerSionList(String clueId, String userId);
    }
}
