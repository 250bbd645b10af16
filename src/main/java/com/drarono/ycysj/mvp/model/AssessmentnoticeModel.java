/*
 * Activity-scoped model behind AssessmentnoticeContract. Every data call returns the Observable
 * from the shared search service in RetrofitFactory, and none uses the repository manager given to
 * the constructor. The calls cover province and city lookups, two submissions of a prepared
 * RequestBody, closing an order, reading a stored order's detail and fetching an order id. All of
 * them follow the same pass-through: no result is cached, mapped or checked here.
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
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AssessmentnoticeModel extends BaseModel implements AssessmentnoticeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AssessmentnoticeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected Gson and Application after the base cleanup. None of the data methods
     * read either field, so clearing them does not affect those calls.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getProvince() {
        return RetrofitFactory.getSearchSankoService().getprovince();
    }

    /**
     * provinceId is passed on unchecked, so a null or empty id reaches the service as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String provinceId) {
        return RetrofitFactory.getSearchSankoService().getcity(provinceId);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setdata(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().submitjzg(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setdatastore(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().submitstore(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setOrderClose(String orderGuid) {
        return RetrofitFactory.getSearchSankoService().setjzgclose(orderGuid);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getdataDetail(String orderId) {
        return RetrofitFactory.getSearchSankoService().getstoreddetail(orderId);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderId() {
        return RetrofitFactory.getSearchSankoService().getJzgOrderId();
    }
}
