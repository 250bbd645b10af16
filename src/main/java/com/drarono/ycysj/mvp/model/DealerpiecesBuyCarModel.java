/*
 * Fragment-scoped model whose single request, getDealterType, goes through the static
 * RetrofitFactory service instead of the inherited repository manager; the injected Gson and
 * Application fields are kept only until onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DealerpiecesBuyCarModel extends BaseModel implements DealerpiecesBuyCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesBuyCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the service Observable unchanged, with no mapping, error handling or scheduler
     * applied, so threading and error handling are left to the subscriber.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getDealterType() {
        return RetrofitFactory.getSearchSankoService().getDealterType();
    }
}
