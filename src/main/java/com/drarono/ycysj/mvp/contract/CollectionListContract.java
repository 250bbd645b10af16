/*
 * The View has first-page and later-page callbacks for JzgListBean lists, each with an error
 * callback. The Model adds no calls of its own.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.mvp.model.entity.JzgListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import java.util.ArrayList;

public interface CollectionListContract {
    interface View extends IView {
        void firstPageData(ArrayList<JzgListBean> data);
        void addOrderPageData(ArrayList<JzgListBean> data);
        void firstPageDataError(String msg);
        void showOrderPageError(String msg);
    }

    interface Model extends IModel {
    }
}
