/*
 * Activity-scoped model that sends two requests through the static RetrofitFactory service.
 * getNextTip queries by vin, and setnextCollection posts a request body. Each returns an
 * Observable of ResponseResult holding raw JSON.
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
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CloseCoolectionModel extends BaseModel implements CloseCoolectionContract.Model {
    /**
     * Set by field injection after construction and cleared in onDestroy; the request methods do
     * not read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CloseCoolectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getNextTip(String vin) {
        return RetrofitFactory.getSearchSankoService().getNextTip(vin);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setnextCollection(RequestBody requestBody) {
        // The body is passed on unchanged, so building it, including its media type, is left to
        // the caller.
        return RetrofitFactory.getSearchSankoService().setnextCollection(requestBody);
    }
}
