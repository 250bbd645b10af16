/*
 * Fragment-scoped model whose one request fetches a filtered list from the RetrofitFactory service
 * and returns it as an Observable of ResponseResult holding raw JSON. Gson and Application are
 * injected into fields after construction and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.JzgStatusContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class JzgStatusModel extends BaseModel implements JzgStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public JzgStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The key, the state and the start and end time strings are passed on in that order, with no
     * format or range check here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String key, String state, String txtstarttime, String txtendtime) {
        return RetrofitFactory.getSearchSankoService().getjzglist(key, state, txtstarttime, txtendtime);
    }
}
