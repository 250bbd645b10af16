/*
 * Activity-scoped model for RemitDetailContract with three requests, all sent through the search
 * service from RetrofitFactory. getRemitDetail fetches one entry by id. getReasonData fetches
 * reasons for a department id. submitRemitData posts a prebuilt request body. Each method returns
 * the service's Observable untouched, and the injected Gson and Application are cleared in
 * onDestroy.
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
import com.drarono.ycysj.mvp.contract.RemitDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RemitDetailModel extends BaseModel implements RemitDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemitDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getRemitDetail(String id) {
        return RetrofitFactory.getSearchSankoService().getRemitDetail(id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> submitRemitData(RequestBody params) {
        return RetrofitFactory.getSearchSankoService().submitRemitData(params);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getReasonData(String departid) {
        return RetrofitFactory.getSearchSankoService().getRemitReasonData(departid);
    }
}
