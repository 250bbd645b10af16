/*
 * Activity-scoped model whose four calls forward their arguments unchanged to the service from
 * RetrofitFactory.getSearchSankoService and return the resulting Observable as is. None of them
 * touches the injected Gson or Application, and onDestroy nulls those fields.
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
import com.drarono.ycysj.mvp.contract.MianQianListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MianQianListModel extends BaseModel implements MianQianListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MianQianListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getList(String pageIndex, String pageSize) {
        // Both paging strings pass through without parsing or bounds checks.
        return  RetrofitFactory.getSearchSankoService().getMianQianList(pageIndex, pageSize);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSign(String pageIndex) {
        // Reaches the same service method as MianQianModel.getFaceSign, with the argument passed
        // straight through.
        return  RetrofitFactory.getSearchSankoService().getFaceSign(pageIndex);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSignStart(String pageIndex) {
        // Forwards to setSignStart, not to a get call, with the single argument unchanged.
        return  RetrofitFactory.getSearchSankoService().setSignStart(pageIndex);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSignEnd(String pageIndex, String id) {
        // Forwards to setSignEnd with both arguments in the order received.
        return  RetrofitFactory.getSearchSankoService().setSignEnd(pageIndex,id);
    }

}
