/*
 * Data source for the Picc credit manager screen. submitData passes the request body unchanged to
 * piccSubmit on the service from RetrofitFactory.getSearchSankoService(). It returns that call's
 * Observable without subscribing, choosing threads or reading the JsonElement result.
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
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PiccCreditManagerModel extends BaseModel implements PiccCreditManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PiccCreditManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected Gson and Application are dropped. submitData
        // does not use them, so it keeps working.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> submitData(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().piccSubmit(requestBody);
    }
}
