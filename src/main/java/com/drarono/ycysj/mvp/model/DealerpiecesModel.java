/*
 * Activity-scoped model that turns each presenter request into a call on the static
 * RetrofitFactory service, returning the service's Observable of ResponseResult<JsonElement>
 * without mapping, caching or thread switching. Reads take string identifiers, while submit, edit
 * and resubmit calls take a prebuilt okhttp RequestBody, so request encoding happens before these
 * methods are reached. onDestroy drops the injected Gson and Application after the base cleanup.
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
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DealerpiecesModel extends BaseModel implements DealerpiecesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id goes to the service's dealer credit detail call as is; null or empty values are
     * not checked here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String userid) {
        return RetrofitFactory.getSearchSankoService().getdealerCreditDetail(userid);
    }

    /**
     * Submit and edit send the caller's body to two different service calls, so the caller picks
     * first submission versus resubmission by choosing the method.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().setdealerelectronicSubmitCredit(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditEdit(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().submitdealerCreditAgain(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getnoFinancialproduct2(String dealterID) {
        return RetrofitFactory.getSearchSankoService().getNoFinancialproduct2(dealterID);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealterType() {
        return RetrofitFactory.getSearchSankoService().getDealterType();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> eSignResubmit(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().eSignResubmit(body);
    }

    @Override
    public Observable<ResponseResult<JsonElement>>seteSignEdit(RequestBody body) {
        return RetrofitFactory.getSearchSankoService().seteSignEdit(body);
    }
}
