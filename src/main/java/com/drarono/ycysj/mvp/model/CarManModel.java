/*
 * Fragment-scoped model whose single request, getArea, goes straight to RetrofitFactory's search
 * service rather than through the IRepositoryManager passed to the constructor. The injected Gson
 * and Application live as long as the model and are released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CarManContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CarManModel extends BaseModel implements CarManContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarManModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both fields are null, so nothing may read them once the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getArea(String type) {
        // The type string is forwarded unchanged to getcity. No caching or scheduler switching
        // happens here, so the subscriber chooses the threads.
        return RetrofitFactory.getSearchSankoService().getcity(type);
    }
}
