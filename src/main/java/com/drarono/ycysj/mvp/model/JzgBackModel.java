/*
 * Activity-scoped model that sends three order requests to the service returned by
 * RetrofitFactory. Each request comes back as an Observable of ResponseResult wrapping a raw
 * JsonElement. Nothing is cached, mapped or checked here, so callers parse the JSON themselves.
 * Gson and Application are injected into fields after construction and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.JzgBackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class JzgBackModel extends BaseModel implements JzgBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JzgBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs first, and then the injected references are cleared so the model no
     * longer holds the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getdataback(String orderid) {
        return RetrofitFactory.getSearchSankoService().getrejectedDetail(orderid);
    }

    /**
     * The body goes through unchanged, so the caller must build the whole RequestBody, including
     * its content type.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setdataback(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().resubmit(requestBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setOrderClose(String orderID) {
        return RetrofitFactory.getSearchSankoService().setjzgclose(orderID);
    }
}
