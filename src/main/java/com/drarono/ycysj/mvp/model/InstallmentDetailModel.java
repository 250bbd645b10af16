/*
 * Activity-scoped model for the installment detail screen that turns each contract call into a
 * request on the search service from RetrofitFactory. It has one query keyed by slesid, two submit
 * calls that take a ready-made RequestBody, and a material index lookup. Gson and Application are
 * injected into fields and released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class InstallmentDetailModel extends BaseModel implements InstallmentDetailContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this point the fields read as null, so nothing should use them once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getReasonData(String slesid) {
        return RetrofitFactory.getSearchSankoService().getReasonData(slesid);
    }

    /**
     * The caller builds the body; it is passed unchanged to setTradeStore.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> submitData(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().setTradeStore(body);
    }

    /**
     * Works like submitData, but the body goes to setTmpStore instead of setTradeStore.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> submitTmpData(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().setTmpStore(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String pdtype, String busuuid) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(pdtype, busuuid);
    }
}
