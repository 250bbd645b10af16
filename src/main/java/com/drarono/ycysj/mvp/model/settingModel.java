/*
 * Settings-screen model whose only request, getisUpVersion, returns the version-check Observable
 * from the service supplied by RetrofitFactory. The constructor passes the repository manager to
 * BaseModel. mGson and mApplication arrive by field injection afterwards, and onDestroy clears
 * them after the base cleanup.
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
import com.drarono.ycysj.mvp.contract.settingContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class settingModel extends BaseModel implements settingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public settingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getisUpVersion() {
        // Same service call that loginModel.isUpversion makes; no parameters are involved.
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }
}
