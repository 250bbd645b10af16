/*
 * getMessage takes a user id, a page index and a page size. A page reaches the View either through
 * setData, with a refresh flag and an int unread count, or through addOrderPageData, and each path
 * has its own error callback. setReadMessage takes the user id, a message id and an isAll string.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The notices list (messages of model "3"): paged, read one or all.
 */
public interface MessageNewsContract {
    interface View extends IView {
        void notifList();

        void notifySingleItem(String id, MessageBean bean);

        void setData(boolean isRefresh, ArrayList<MessageBean> data, int unread);

        void firstPageDataError(String errorMsg);

        void addOrderPageData(ArrayList<MessageBean> data);

        void showOrderPageError(String errorMsg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getMessage(String user_id, String page_index, String pageSize);

        Observable<ResponseResult<JsonElement>> setReadMessage(String user_id, String messageId, String isAll);
    }
}
