/*
 * Activity-scoped model for RemitApplyActivityContract. getApplyList sends a user name, password
 * and job number to the search service from RetrofitFactory and returns its Observable unchanged.
 * The injected Gson and Application serve no further purpose here and are nulled in onDestroy.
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
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RemitApplyActivityModel extends BaseModel implements RemitApplyActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RemitApplyActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getApplyList(String userName, String userPwd, String jobNo) {
        return RetrofitFactory.getSearchSankoService().getApplyList(userName, userPwd, jobNo);
    }
}
