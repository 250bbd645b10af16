/*
 * Activity-scoped model for car data. getCarData passes a city code and an array of brand codes to
 * getCarData on the service from RetrofitFactory and returns that Observable. The injected Gson
 * and Application are dropped in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CarBrandListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarBrandListModel extends BaseModel implements CarBrandListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarBrandListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the model releases its Gson and Application references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * Both arguments keep their order. The brand code array is passed as the same reference, and
     * nothing here checks it for null or emptiness.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCarData(String cityCode, String[] brandCodeList) {
        return RetrofitFactory.getSearchSankoService().getCarData(cityCode ,brandCodeList);
    }

}
