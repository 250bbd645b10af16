/*
 * Fragment-scoped model for the work bench screen that returns three network requests as
 * Observables of ResponseResult wrapping raw JSON. Each request comes from
 * RetrofitFactory.getSearchSankoService(), not from the repository manager passed to the
 * constructor. The injected Gson and Application are cleared in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class WorkBenchModel extends BaseModel implements WorkBenchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkBenchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Observable is returned as it is; subscribing and choosing threads are left to the
     * caller.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getWorkSpace() {
        return RetrofitFactory.getSearchSankoService().getWorkSpace();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getChannellist() {
        return RetrofitFactory.getSearchSankoService().getchannellist();
    }

    /**
     * Arguments are forwarded unchanged and in the same order, all as strings, to getMessageList.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getnewMessage(String pageNo, String pageSize, String channel) {
        return RetrofitFactory.getSearchSankoService().getMessageList(pageNo, pageSize, channel);
    }
}
