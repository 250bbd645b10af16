/*
 * Supplies the credit-management contract's network calls. Each method forwards its argument
 * unchanged to the matching call on the service from RetrofitFactory.getSearchSankoService() and
 * returns that Observable as it is, so subscribing, threading and error handling are left to the
 * caller. The service is fetched through RetrofitFactory on every call, not through the repository
 * manager held by BaseModel. The Gson and Application are filled in after construction and cleared
 * in onDestroy; none of the methods here read them.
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
import com.drarono.ycysj.mvp.contract.CreditManagerContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CreditManagerModel extends BaseModel implements CreditManagerContract.Model {
    /**
     * Field-injected after the constructor returns, so it is still null while the constructor
     * runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references after the base cleanup lets the Application and Gson be
        // released with the model; any use after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String param) {
        return RetrofitFactory.getSearchSankoService().getCreditDetail(param);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody request) {
        return RetrofitFactory.getSearchSankoService().submitCredit(request);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditEdit(RequestBody request) {
        // Editing goes to the service's submitCreditAgain call, not to a method named for editing.
        return RetrofitFactory.getSearchSankoService().submitCreditAgain(request);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getnoFinancialproduct() {
        return RetrofitFactory.getSearchSankoService().getNoFinancialproduct();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getFinancialproduct() {
        return RetrofitFactory.getSearchSankoService().getFinancialproduct();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody request) {
        return RetrofitFactory.getSearchSankoService().eSignResubmit(request);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> seteSignEdit(RequestBody request) {
        return RetrofitFactory.getSearchSankoService().seteSignEdit(request);
    }
}
