/*
 * Activity-scoped model whose one request takes no arguments and is sent through RetrofitFactory's
 * search service, with the observable returned directly to the caller. Gson and Application are
 * injected but released in onDestroy, so the model must not be used after that.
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
import com.drarono.ycysj.mvp.contract.ChannelListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The credit channels the user may submit to (/app/channel/list).
 */
@ActivityScope
public class ChannelListModel extends BaseModel implements ChannelListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChannelListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getChannellist() {
        // Each call creates a new request observable. Nothing is cached in this model, so repeated
        // calls hit the service again.
        return RetrofitFactory.getSearchSankoService().getchannellist();
    }
}
