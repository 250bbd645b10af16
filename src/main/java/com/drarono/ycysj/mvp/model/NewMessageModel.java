/*
 * Fragment-scoped model with one network call. It forwards a user id, an item id and a type string
 * to the service's SetReadMessage and returns the reply as a ResponseResult that wraps raw JSON.
 * The constructor receives only the repository manager; Gson and Application are filled in after
 * construction.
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
import com.drarono.ycysj.mvp.contract.NewMessageContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewMessageModel extends BaseModel implements NewMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then both injected fields are cleared. Nothing may read them after
     * onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }



    /**
     * The service comes from the static RetrofitFactory, not from the IRepositoryManager given to
     * the constructor. The Observable is returned untouched, so subscribing and thread choice
     * belong to the caller.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setReadMessage(String userid, String id, String type) {
        return RetrofitFactory.getSearchSankoService().SetReadMessage(userid,id,type);
    }



}
