/*
 * Quick-login screen model that exposes three requests as Observables from the service returned by
 * RetrofitFactory.getSearchSankoService(): quick login, SMS code retrieval and user info. The
 * constructor hands the repository manager to BaseModel. mGson and mApplication are set by field
 * injection afterwards and released in onDestroy. No request method reads the injected fields or
 * the repository manager.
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
import com.drarono.ycysj.mvp.contract.quickloginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class quickloginModel extends BaseModel implements quickloginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public quickloginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; the request methods stay usable because none reads these
        // fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setQuickLogin(String phone, String password) {
        // Phone and password go straight to the service without validation at this layer.
        return RetrofitFactory.getSearchSankoService().quickLogin(phone,password);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String phone, String tag) {
        // Both the phone and the tag string are forwarded as given; neither is checked here.
        return RetrofitFactory.getSearchSankoService().getSmsCode(phone,tag);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        return RetrofitFactory.getSearchSankoService().getUserMessage();
    }
}
