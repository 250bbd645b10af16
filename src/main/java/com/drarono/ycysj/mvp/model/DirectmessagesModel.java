/*
 * Fragment-scoped model for paged message retrieval and marking a message read, forwarding both
 * calls to the static RetrofitFactory service and returning its Observable unchanged.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DirectmessagesModel extends BaseModel implements DirectmessagesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DirectmessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page number, user id and page size reach the service in the same order and as strings, so no
     * parsing or range check happens here; callers must format them.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMessage(String pageNow, String userID, String pagesize) {
        return RetrofitFactory.getSearchSankoService().getMessageList(pageNow, userID, pagesize);
    }

    /**
     * Forwards the three ids to the service's SetReadMessage call unchanged and in the same order.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String pkMenID, String userID, String messageID) {
        return RetrofitFactory.getSearchSankoService().SetReadMessage(pkMenID, userID, messageID);
    }
}
