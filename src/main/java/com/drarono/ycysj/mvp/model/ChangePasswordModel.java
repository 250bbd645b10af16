/*
 * Activity-scoped model that passes the old and new password to RetrofitFactory's search service
 * in one call and returns its observable untouched. The repository manager only reaches BaseModel.
 * The injected Gson and Application are nulled in onDestroy, after which they must not be used.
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
import com.drarono.ycysj.mvp.contract.ChangePasswordContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Changes the password of the logged-in user (POST /app/admin/editpwd).
 */
@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> changePassword(String oldPwd, String password) {
        // The arguments go to changepasswordpost in old-then-new order, so swapping them would
        // send the new password as the old one. Neither value is checked or compared here.
        return RetrofitFactory.getSearchSankoService().changepasswordpost(oldPwd, password);
    }
}
