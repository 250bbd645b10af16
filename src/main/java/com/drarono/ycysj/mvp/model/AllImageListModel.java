/*
 * Activity-scoped model that supplies data for AllImageListContract. Its one query,
 * getMaterialindex, goes straight to the shared search service from RetrofitFactory. It does not
 * use the repository manager passed to the constructor.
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
import com.drarono.ycysj.mvp.contract.AllImageListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AllImageListModel extends BaseModel implements AllImageListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AllImageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the Gson and Application references. The query does
     * not read either field, so clearing them does not change it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String type, String page) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(type,page);
    }
}
