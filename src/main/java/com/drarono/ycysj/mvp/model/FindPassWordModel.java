/*
 * Two network calls through the RetrofitFactory service. One requests an SMS code for a number and
 * category, and the other sends the number with two password values to the service's
 * forgetPassword call. Gson and Application are field-injected and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.FindPassWordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindPassWordModel extends BaseModel implements FindPassWordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindPassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Forwards number and cate in that order and returns the service's Observable unchanged.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getSmsCode(String number,String cate) {
        return RetrofitFactory.getSearchSankoService().getSmsCode(number,cate);
    }

    /**
     * pwd and repwd are not compared here; the service receives both exactly as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setforgetPassword(String number, String pwd,String repwd) {
        return RetrofitFactory.getSearchSankoService().forgetPassword(number,pwd,repwd);
    }
}
