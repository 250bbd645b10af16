/*
 * Activity-scoped model for choosing a car. getListData forwards city code, brand code and series,
 * in the same order, to getCarList on the service from RetrofitFactory and returns the resulting
 * Observable.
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
import com.drarono.ycysj.mvp.contract.CarChooseContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarChooseModel extends BaseModel implements CarChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Performs the base teardown, then clears the injected Gson and Application so the model no
     * longer refers to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String cityCode, String brandCode, String series) {
        return RetrofitFactory.getSearchSankoService().getCarList(cityCode,brandCode,series);
    }
}
