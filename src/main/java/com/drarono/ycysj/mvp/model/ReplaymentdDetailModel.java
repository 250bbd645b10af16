/*
 * Each of the four request methods forwards its arguments to
 * RetrofitFactory.getSearchSankoService() and returns that service's Observable unchanged, with no
 * parsing, threading or error handling here. The Gson and Application fields are set by field
 * injection after construction and cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.ReplaymentdDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ReplaymentdDetailModel extends BaseModel implements ReplaymentdDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager arrives here; the two fields are injected afterwards, so they
     * are null while this runs.
     */
    @Inject
    public ReplaymentdDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup runs first, then both references are dropped, so a read after this sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getProvince() {
        return RetrofitFactory.getSearchSankoService().getprovince();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String id) {
        return RetrofitFactory.getSearchSankoService().getReplaymentDetail(id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().subimitReplaymentDetail(requestBody);
    }

    /**
     * orderProcess goes first and appCreditNo second, the same order the service method takes.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getMaterialindex(String orderProcess, String appCreditNo) {
        return RetrofitFactory.getSearchSankoService().getmaterialindex(orderProcess,appCreditNo);
    }
}
