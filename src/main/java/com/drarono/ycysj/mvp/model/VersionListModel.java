/*
 * Activity-scoped model whose single request, getVerSionList, forwards a clue id and a user id to
 * the service's getVersionList and returns the Observable without subscribing. Gson and
 * Application arrive by field injection after the constructor and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.VersionListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VersionListModel extends BaseModel implements VersionListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two references are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getVerSionList(String clueId, String userId) {
        // The ids keep their order, clueId then userId; neither is checked here, so null or empty
        // values are passed on as given.
        return RetrofitFactory.getSearchSankoService().getVersionList(clueId, userId);
    }
}
