/*
 * Fragment-scoped model that serves the contract's two requests by delegating to the service
 * returned by RetrofitFactory.getSearchSankoService, not to the injected repository manager. Both
 * methods return an Observable of ResponseResult wrapping a raw JsonElement, so parsing is left to
 * the caller. The injected Gson and Application are not used here beyond being cleared in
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
import com.drarono.ycysj.mvp.contract.StaginginformationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class StaginginformationModel extends BaseModel implements StaginginformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StaginginformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before both fields are nulled; the two request methods do not read
        // these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String s) {
        return RetrofitFactory.getSearchSankoService().getTradeDetail(s);}

    @Override
    public Observable<ResponseResult<JsonElement>> getFinancialindex() {
        return RetrofitFactory.getSearchSankoService().getFinancialindex();}
}
