/*
 * Activity-scoped model for choosing a company. getListData passes token, agency name and city
 * code unchanged to getcompanyList on the service from RetrofitFactory and returns that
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
import com.drarono.ycysj.mvp.contract.CarCompanyChooseContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CarCompanyChooseModel extends BaseModel implements CarCompanyChooseContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarCompanyChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs before both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }

    /**
     * The parameters reach the service in the same order they arrive, with no checks or defaults
     * applied here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String token, String agencyName, String cityCode) {
        return RetrofitFactory.getSearchSankoService().getcompanyList(token,agencyName,cityCode);
    }
}
