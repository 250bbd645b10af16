/*
 * Activity-scoped model that turns four remote requests into Observables for its presenter: a
 * detail lookup by id, a submission built from a prepared request body, a contact list by id, and
 * a dictionary lookup by key. Each method passes its argument unchanged to the service from
 * RetrofitFactory and returns the resulting Observable without subscribing, so threading,
 * subscription and error handling stay with the caller. Gson and Application are set by field
 * injection after the constructor and are released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class TheDoorCollectionModel extends BaseModel implements TheDoorCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TheDoorCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the two fields are cleared afterwards, so any read after
        // destroy sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 访六方详情
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionTheDoor(String id) {
        // The id is forwarded as given, with no null or empty check at this level.
        return RetrofitFactory.getSearchSankoService().getvisitCollectionDetail(id);
    }

    /**
     * 提交访六方采集
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setCollectionTheDoor(RequestBody body) {
        // The body must be fully built by the caller; nothing is added to it here.
        return RetrofitFactory.getSearchSankoService().submitVisitCollection(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcontactList(String id) {
        return RetrofitFactory.getSearchSankoService().getcontactList(id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String pubDict) {
        // The pubDict key goes to the service's getConfiguration method, so the key name and the
        // service method name differ.
        return RetrofitFactory.getSearchSankoService().getConfiguration(pubDict);
    }
}
