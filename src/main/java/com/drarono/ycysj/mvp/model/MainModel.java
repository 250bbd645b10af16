/*
 * Activity-scoped model that sends two requests to the RetrofitFactory service, a version-update
 * check and a lookup of configuration by code. Each returns an Observable of ResponseResult
 * wrapping a JsonElement, which callers parse. The injected Gson and Application are set to null
 * in onDestroy.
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
import com.drarono.ycysj.mvp.contract.MainContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Takes no arguments, so the request carries only what the service method itself adds.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> isUpVersion() {
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }

    /**
     * The code is passed on unchanged and is not checked for null or empty.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String code) {
        return RetrofitFactory.getSearchSankoService().getConfiguration(code);
    }
}
