/*
 * Fragment-scoped model that fetches the business management list over the network. getListData
 * hands its paging, token and sort arguments to the service returned by RetrofitFactory and
 * returns that Observable unchanged.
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
import com.drarono.ycysj.mvp.contract.BusinessManagementContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BusinessManagementModel extends BaseModel implements BusinessManagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base teardown runs first, then both injected references are cleared so the model keeps
     * neither after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The argument order changes on the way through: the service receives token first, followed by
     * page, pageSize and volumeAscDesc.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String page, String pageSize, String token, String volumeAscDesc) {
        return RetrofitFactory.getSearchSankoService().getBusinessmanagementList(token,page,pageSize,volumeAscDesc);
    }
}
