/*
 * Activity-scoped model with one request, getCarData, which forwards a type and an array of ids to
 * RetrofitFactory's search service instead of using the repository manager given to the
 * constructor. The injected Gson and Application are kept until onDestroy and are nulled there.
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
import com.drarono.ycysj.mvp.contract.CarModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarModelModel extends BaseModel implements CarModelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCarData(String type, String[] ids) {
        // The ids array is passed as is, including when it is empty. How it appears in the request
        // depends on the service interface's declaration.
        return RetrofitFactory.getSearchSankoService().getCarData(type, ids);
    }
}
