/*
 * Remote calls for an excess record: one fetches its detail by id, and the other sets its type.
 * Both go through the RetrofitFactory service rather than the repository manager. Gson and
 * Application are field-injected after construction and nulled in onDestroy.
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
import com.drarono.ycysj.mvp.contract.ExcessBackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ExcessBackModel extends BaseModel implements ExcessBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExcessBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Hands the id straight to the service and returns its Observable without transformation.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getExcessDetail(String id) {
        return RetrofitFactory.getSearchSankoService().getExcessDetail(id);
    }

    /**
     * Argument order matches the service call, type then id; swapping them here would send each
     * value in the other's place.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> SetExcessType(String type, String id) {
        return RetrofitFactory.getSearchSankoService().setExcessType(type,id);
    }
}
