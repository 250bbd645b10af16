/*
 * Fragment-scoped model holding an injected Gson and Application. It fetches home items by calling
 * RetrofitFactory's static service directly, not the repository manager passed to BaseModel, and
 * onDestroy releases the injected fields.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvatec.mvp.contract.TabHomeContract;
import com.drarono.ycysj.app.http.ResponseResult;
import com.drarono.ycysj.app.utils.RetrofitFactory;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TabHomeModel extends BaseModel implements TabHomeContract.Model {
    /**
     * Package-private so the injector in this package can set it. It is null before injection and
     * after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getHomeItem() {
        // Only returns the Observable. Subscribing, threading and error handling are left to
        // whoever calls this.
        return RetrofitFactory.getSearchSankoService().getHomeItem();
    }
}
