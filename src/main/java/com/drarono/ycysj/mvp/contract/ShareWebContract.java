package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.pelvatec.enity.ShareInfo;

import io.reactivex.Observable;

/**
 * A web page that can be shared; for an order (order_id) the page and its share settings come
 * from /app/trade/share.
 */
public interface ShareWebContract {
    interface View extends IView {
        void showShareData(String openUrl, ShareInfo shareInfo);

        void showShareDataError(String msg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> getShareData(String id);
    }
}
