/*
 * Supplies one request, getShareData, which passes the id to the same-named service method from
 * RetrofitFactory and returns that Observable unchanged; the injected Gson and Application fields
 * are nulled in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.ShareWebContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShareWebModel extends BaseModel implements ShareWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShareWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getShareData(String id) {
        return RetrofitFactory.getSearchSankoService().getShareData(id);
    }
}
