/*
 * Activity-scoped model for choosing an owner. Its one request returns the Observable from the
 * search service's getownerList() unchanged, so the caller subscribes and handles errors. The
 * injected Gson and Application are not used by that request and are set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OwnerChooseModel extends BaseModel implements OwnerChooseContract.Model {
    /**
     * Package-visible so the injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OwnerChooseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base teardown, so the model must not be used
        // once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String searchContent, String pageNum, String operateType) {
        return RetrofitFactory.getSearchSankoService().getownerList(searchContent, pageNum, operateType);
    }
}
