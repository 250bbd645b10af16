/*
 * Fragment-scoped model with two lookups. getListData sends an area id to the service's
 * getTradeDetail, and getArea sends an id to getcity. Both obtain the service from RetrofitFactory
 * and return its Observable of ResponseResult<JsonElement> without subscribing or parsing.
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
import com.drarono.ycysj.mvp.contract.OpenCarContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OpenCarModel extends BaseModel implements OpenCarContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OpenCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the fields are cleared, and both are null from then on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The contract's getListData maps onto getTradeDetail. The area id is forwarded unchanged,
     * with no check for null or empty values.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String areaid) {
        return RetrofitFactory.getSearchSankoService().getTradeDetail(areaid);
    }

    /**
     * The id is passed unchanged to getcity.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getArea(String id) {
        return RetrofitFactory.getSearchSankoService().getcity(id);
    }
}
