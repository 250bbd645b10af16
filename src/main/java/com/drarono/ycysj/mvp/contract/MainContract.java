/*
 * Pairs two Model requests with callbacks on the View. getPubdict(code) yields raw JSON that
 * reaches getPubdictSuccess as a list of ConFigBean, or reaches getPubdictFailed as a message.
 * isUpVersion reaches isUpversionSuccess as a VersionUpBean, or reaches isUpversionFailed.
 */
package com.drarono.ycysj.mvp.contract;

import com.google.gson.JsonElement;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.mvp.model.entity.main.ConFigBean;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The staff main screens (MainActivity, DraroNoMainActivity): the dictionaries they cache at start
 * and the version check.
 */
public interface MainContract {
    interface View extends IView {
        void getPubdictSuccess(List<ConFigBean> value);

        void getPubdictFailed(String errormsg);

        void isUpversionSuccess(VersionUpBean value);

        /**
         * Unlike the dictionary failure, this callback carries an int status as well as the
         * message.
         */
        void isUpversionFailed(int status, String errormsg);
    }

    interface Model extends IModel {
        Observable<ResponseResult<JsonElement>> isUpVersion();

        Observable<ResponseResult<JsonElement>> getPubdict(String code);
    }
}
