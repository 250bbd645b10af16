/*
 * Data source behind CollectionDetailContract.Model. Each request method passes its arguments
 * unchanged and in the same order to one call on the service returned by
 * RetrofitFactory.getSearchSankoService(), and returns that call's
 * Observable<ResponseResult<JsonElement>> directly. The service is reached through the static
 * RetrofitFactory, not through the IRepositoryManager given to the constructor. Nothing here
 * subscribes, so when and on which thread a request runs is up to the caller. The injected Gson
 * and Application are set after construction and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CollectionDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CollectionDetailModel extends BaseModel implements CollectionDetailContract.Model {
    /**
     * Set by CollectionDetailModel_MembersInjector after the constructor returns, so it is still
     * null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CollectionDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references; any later read of mGson
     * or mApplication sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards detailUrl to getoverduedetail, not to a method named after this one.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionDetail(String detailUrl) {
        return RetrofitFactory.getSearchSankoService().getoverduedetail(detailUrl);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionunPick(String collectionId) {
        return RetrofitFactory.getSearchSankoService().setcollectionunPick(collectionId);
    }

    /**
     * Maps to setcollectionpick, which is spelled in lower case, unlike setcollectionunPick above.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionPick(String collectionId) {
        return RetrofitFactory.getSearchSankoService().setcollectionpick(collectionId);
    }

    /**
     * Both arguments are passed in the order received, with collectionId first and time second.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setExtendcirculation(String collectionId, String time) {
        return RetrofitFactory.getSearchSankoService().setExtendcirculation(collectionId, time);
    }
}
