/*
 * Ties a view to three model requests that return unparsed JSON responses: getWorkSpace,
 * getChannellist and a paged getnewMessage. The view has callbacks for a WorkSpaceListBean and a
 * ChannellistBean, each with its own error callback, plus setData for a page of MessageBean and a
 * separate firstPageDataError.
 */
package com.drarono.ycysj.mvp.contract;

import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.ChannellistBean;
import com.drarono.ycysj.mvp.model.entity.main.MessageBean;
import com.drarono.ycysj.mvp.model.entity.main.WorkSpaceListBean;
import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * The staff workbench: its menu (/app/auth/menu), the credit channels and the notice bar.
 */
public interface WorkBenchContract {
    interface View extends IView {
        void showInfo(WorkSpaceListBean workSpaceListBean);

        void showInfoError(String errorMsg);

        void firstPageDataError(String errorMsg);

        void getChannellist(ChannellistBean channellistBean);

        void getChannellistError(String msg);

        /**
         * isRefresh and pageno tell the view whether the page starts over or extends its list.
         * pageno is an int here while the model takes page number and size as strings, so the
         * caller converts between them.
         */
        void setData(boolean isRefresh, ArrayList<MessageBean> messageBeans, int pageno);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getWorkSpace();

        Observable<ResponseResult<JsonElement>> getChannellist();

        Observable<ResponseResult<JsonElement>> getnewMessage(String pageNo, String pageSize, String channel);
    }
}
