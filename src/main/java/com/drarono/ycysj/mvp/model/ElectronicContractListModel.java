/*
 * Activity-scoped model that fetches one page of list data by passing user id, page index and page
 * size to the static RetrofitFactory service's getSignListData, returning its Observable without
 * mapping or scheduling; onDestroy clears the injected fields.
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
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ElectronicContractListModel extends BaseModel implements ElectronicContractListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElectronicContractListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * All three arguments are strings handed over in the same order, so the page numbering base
     * and size limits are whatever the service expects.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String userid, String pageIndex, String pageSize) {
        return RetrofitFactory.getSearchSankoService().getSignListData(userid,pageIndex,pageSize);
    }
}
