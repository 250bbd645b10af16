/*
 * Backs a list contract with one request, getListData, which forwards its four strings to the
 * service's getReplaymentList and returns the Observable as is; the model is fragment-scoped, and
 * its injected fields are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.ReplaymentlistContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ReplaymentlistModel extends BaseModel implements ReplaymentlistContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplaymentlistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String id, String params, String pageno, String pagesize) {
        return RetrofitFactory.getSearchSankoService().getReplaymentList(id,params,pageno,pagesize);
    }
}
