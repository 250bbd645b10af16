/*
 * Backs a paged message list with two Model calls that both return untyped JSON. getMessage
 * fetches a page by pageNow, userID and pagesize, and setReadMessage reports one message,
 * identified by pkMenID, userID and messageID.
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
 * The private messages list (messages of model "2"): paged, read one at a time.
 */
public interface DirectmessagesContract {
    interface View extends IView {
        void notifList();

        /**
         * Targets one row by id, whereas notifList takes no arguments.
         */
        void notifySingleItem(String id, MessageBean bean);

        /**
         * Delivers a page together with an unread count; isRefresh tells the View which kind of
         * load it is.
         */
        void setData(boolean isRefresh, ArrayList<MessageBean> data, int unread);

        void firstPageDataError(String errorMsg);

        void addOrderPageData(ArrayList<MessageBean> data);

        void showOrderPageError(String errorMsg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getMessage(String pageNow, String userID, String pagesize);

        Observable<ResponseResult<JsonElement>> setReadMessage(String pkMenID, String userID, String messageID);
    }
}
