/*
 * Activity-scoped model whose only data call, isUpVersion, fetches the app version-check response
 * from a service obtained through RetrofitFactory. The injected Gson and Application are not used
 * by that call, and onDestroy clears both of them.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvatec.mvp.contract.MainDraroNoContract;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainDraroNoModel extends BaseModel implements MainDraroNoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainDraroNoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取APP 版本相关
     */
    @Override
    public Observable<ResponseResult<JsonElement>> isUpVersion() {
        // Uses the static RetrofitFactory service, not the repository manager passed to the
        // constructor, so the repository manager plays no part in this request.
        return RetrofitFactory.getSearchSankoService().getVersionIsUp();
    }
}
