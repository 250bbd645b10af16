/*
 * Fragment-scoped model for user and merchant calls: each of its four methods forwards its
 * arguments unchanged to the service from RetrofitFactory.getSearchSankoService and returns that
 * Observable as is. These calls do not use the injected Gson and Application, which are cleared in
 * onDestroy.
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
import com.drarono.ycysj.mvp.contract.MyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyModel extends BaseModel implements MyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> upHeadImage(String baseAvatarUrl) {
        // baseAvatarUrl is passed as received; no encoding or null check happens here.
        return  RetrofitFactory.getSearchSankoService().upHeadImage(baseAvatarUrl);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMerchant() {
        return  RetrofitFactory.getSearchSankoService().getMerchant();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setMerchantId(String merchantId) {
        // merchantId goes straight to the service without validation.
        return  RetrofitFactory.getSearchSankoService().setMerchantId(merchantId);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        // Delegates to getUserMessage; the method names differ, but nothing is transformed in
        // between.
        return  RetrofitFactory.getSearchSankoService().getUserMessage();
    }
}
