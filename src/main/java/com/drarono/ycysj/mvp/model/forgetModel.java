/*
 * Activity-scoped model for the forget screen that returns two network requests as Observables of
 * ResponseResult wrapping raw JSON: one for an SMS code and one to set a password. Both requests
 * come from RetrofitFactory.getSearchSankoService(), and the injected Gson and Application are
 * released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.forgetContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class forgetModel extends BaseModel implements forgetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public forgetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * mobile and type are passed through unchanged, and the caller subscribes.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String mobile,String type) {
        return RetrofitFactory.getSearchSankoService().getSmsCode(mobile,type);
    }

    /**
     * Arguments reach forgetPassword in the same order: smscode, mobile, password.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setforgetPassword(String smscode, String mobile, String password) {
        return RetrofitFactory.getSearchSankoService().forgetPassword(smscode,mobile,password);
    }
}
