/*
 * Login-screen model that returns login, user-profile and version-check requests as Observables
 * from the service obtained through RetrofitFactory.getSearchSankoService(). The constructor
 * passes the repository manager to BaseModel, while mGson and mApplication are set by field
 * injection after construction and cleared in onDestroy. None of the request methods reads the
 * repository manager or the injected fields.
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
import com.drarono.ycysj.mvp.contract.loginContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class loginModel extends BaseModel implements loginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public loginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing runs after the base cleanup and drops this model's references. The request
        // methods keep working afterwards because none of them touches these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setLogin(String phone, String password) {
        // Phone and password are forwarded unchanged; this layer does no checking of empty or null
        // values.
        return RetrofitFactory.getSearchSankoService().login(phone,password);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getUserInfo() {
        return RetrofitFactory.getSearchSankoService().getUserMessage();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> isUpversion() {
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }
}
