/*
 * Activity-scoped model whose request methods each return an Observable from the shared service in
 * RetrofitFactory rather than from the injected repository manager. Gson and Application are
 * field-injected and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddDealermanagementModel extends BaseModel implements AddDealermanagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddDealermanagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes s straight through as the city query; request failures reach the caller through the
     * returned Observable.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String s) {
        return RetrofitFactory.getSearchSankoService().getcity(s);
    }

    /**
     * Sends the caller-built body to setDealermanagement, while
     * AddNaturalPersonDealermanagementModel sends the same kind of body to
     * setNatureDealermanagement.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody s) {
        return RetrofitFactory.getSearchSankoService().setDealermanagement(s);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setDealerClose(String s) {
        return RetrofitFactory.getSearchSankoService().ShutdownDealermanagement(s);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerDetail(String s) {
        return RetrofitFactory.getSearchSankoService().getDealerdetails();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerOrderId() {
        return RetrofitFactory.getSearchSankoService().getpreId();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerlindex(String s, String extra1, String extra2) {
        return RetrofitFactory.getSearchSankoService().getDealerindex(s);
    }


}
