/*
 * Fragment-scoped model with two network calls: a paged list filtered by status and consultant id,
 * and a pick request for one collection id. Both pass their string arguments unchanged to the
 * service from RetrofitFactory and return its Observable of ResponseResult<JsonElement>. Turning
 * the JSON into typed objects is left to the caller.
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
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NotClaimedCollectionModel extends BaseModel implements NotClaimedCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotClaimedCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base class has cleaned up; any later use of them
     * would hit null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Page size and page index arrive as strings and are forwarded without checks. Their format
     * and range, including where page numbering starts, are the caller's concern.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String pagesize, String pageindex, String status, String consultantid) {
        return RetrofitFactory.getSearchSankoService().getcollectionlist(pagesize,pageindex,status,consultantid);
    }

    /**
     * Sends a single collection id. The Observable emits the server's ResponseResult only once
     * someone subscribes.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String collectionid) {
        return RetrofitFactory.getSearchSankoService().setcollectionpick(collectionid);
    }
}
