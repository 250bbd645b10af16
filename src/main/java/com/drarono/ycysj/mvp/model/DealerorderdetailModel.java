/*
 * Supplies the dealer order detail contract's network calls by forwarding each argument unchanged
 * to the service from RetrofitFactory.getSearchSankoService(). It returns that Observable
 * unsubscribed, so scheduling and errors belong to the caller. Several contract names differ from
 * the service calls they reach; for example, creditDetail goes to getFinanceDetail and
 * setCarFinanceClose goes to setFinanceClose. The injected Gson and Application are never read
 * here and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.DealerorderdetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DealerorderdetailModel extends BaseModel implements DealerorderdetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerorderdetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String param) {
        return RetrofitFactory.getSearchSankoService().getFinanceDetail(param);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody request) {
        return RetrofitFactory.getSearchSankoService().subimitFinanceDetail(request);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCarFinanceClose(String orderId) {
        return RetrofitFactory.getSearchSankoService().setFinanceClose(orderId);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setreconsideration(String financeId, String loanId)  {
        // financeId and loanId reach the service in the same order they arrive.
        return RetrofitFactory.getSearchSankoService().setreconsideration(financeId,loanId);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderId() {
        return RetrofitFactory.getSearchSankoService().getFinanceOrderId();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String orderId, String type) {
        // orderId and type pass through in that order to the service's getmaterialindex.
        return RetrofitFactory.getSearchSankoService().getmaterialindex(orderId,type);
    }
}
