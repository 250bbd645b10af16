/*
 * Activity-scoped model with one data call, getFaceSign, which forwards user_id to the service
 * from RetrofitFactory.getSearchSankoService and returns its Observable untouched. The injected
 * Gson and Application go unused there and are nulled in onDestroy.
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
import com.drarono.ycysj.mvp.contract.MianQianContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MianQianModel extends BaseModel implements MianQianContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MianQianModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<ResponseResult<JsonElement>> getFaceSign(String user_id) {
        // This is the same service method as MianQianListModel.getFaceSign, but here the argument
        // is named user_id.
        return  RetrofitFactory.getSearchSankoService().getFaceSign(user_id);
    }
}
