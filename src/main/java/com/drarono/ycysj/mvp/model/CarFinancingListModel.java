/*
 * Model behind CarFinancingListContract whose one data method asks the service from
 * RetrofitFactory.getSearchSankoService() for the financing list. That method reads none of the
 * injected fields and returns the service's Observable unchanged.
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
import com.drarono.ycysj.mvp.contract.CarFinancingListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class CarFinancingListModel extends BaseModel implements CarFinancingListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String status, String first, String second, String last) {
        return RetrofitFactory.getSearchSankoService().getFinanceList(status, first, second, last);
    }
}
