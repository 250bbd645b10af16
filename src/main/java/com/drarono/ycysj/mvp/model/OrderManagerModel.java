/*
 * Activity-scoped model for order management that forwards two requests to the service from
 * RetrofitFactory.getSearchSankoService(): the order list and the order tags. Both return the
 * service's Observable unchanged, so subscription, threading and error handling belong to the
 * caller. The injected Gson and Application are not used by these calls and are set to null in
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
import com.drarono.ycysj.mvp.contract.OrderManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderManagerModel extends BaseModel implements OrderManagerContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears both injected references after the base teardown; nothing here may run once the
        // model is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderList(String needApproval, String flag, String os, String code, String appVersion, String onlineFlag) {
        return RetrofitFactory.getSearchSankoService().getListOrder(needApproval, flag, os, code, appVersion, onlineFlag);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderTag() {
        return RetrofitFactory.getSearchSankoService().getOrderTag();
    }
}
