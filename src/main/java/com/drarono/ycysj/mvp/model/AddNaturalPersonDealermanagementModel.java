/*
 * Activity-scoped model that exposes the same calls as AddDealermanagementModel through the shared
 * RetrofitFactory service. It differs in two places: the save call goes to
 * setNatureDealermanagement, and the index call uses a fixed key. Gson and Application are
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
import com.drarono.ycysj.mvp.contract.AddNaturalPersonDealermanagementContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class AddNaturalPersonDealermanagementModel extends BaseModel implements AddNaturalPersonDealermanagementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddNaturalPersonDealermanagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String s) {
        return RetrofitFactory.getSearchSankoService().getcity(s);
    }

    /**
     * Sends the caller-built body to setNatureDealermanagement rather than the setDealermanagement
     * endpoint that AddDealermanagementModel uses.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody s) {
        return RetrofitFactory.getSearchSankoService().setNatureDealermanagement(s);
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

    /**
     * Always requests the index under the fixed key "app.car_shop", whatever arguments are passed,
     * whereas AddDealermanagementModel forwards s.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getDealerlindex(String s, String extra1, String extra2) {
        return RetrofitFactory.getSearchSankoService().getDealerindex("app.car_shop");
    }
}
