/*
 * Activity-scoped model whose single request, getOrderType(), returns the Observable from the
 * search service's getorderReadPower() unchanged. Subscription and error handling are left to the
 * caller. The injected Gson and Application go unused by that request and are set to null in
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
import com.drarono.ycysj.mvp.contract.OrderTypeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderTypeModel extends BaseModel implements OrderTypeContract.Model {
    /**
     * Package-visible so the injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base teardown, so the model must not be used
        // once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderType() {
        return RetrofitFactory.getSearchSankoService().getorderReadPower();
    }
}
