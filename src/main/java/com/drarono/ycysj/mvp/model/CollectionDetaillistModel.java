/*
 * Data source behind CollectionDetaillistContract.Model. The list request is forwarded to the
 * RetrofitFactory service with its arguments reordered, and the resulting Observable is returned
 * without subscribing. The injected Gson and Application are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectionDetaillistModel extends BaseModel implements CollectionDetaillistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionDetaillistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, both injected fields read as null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument order changes on the way through, so getListData("t", "1", "u") calls
     * getvisitCollectionDetail("u", "t", "1"). Keep this mapping in mind when either signature is
     * edited.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String accessToken, String status, String deturl) {
        return RetrofitFactory.getSearchSankoService().getvisitCollectionDetail(deturl, accessToken, status);
    }
}
