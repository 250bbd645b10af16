/*
 * Fragment-scoped model that sends two requests to the static RetrofitFactory service. getListData
 * loads a page of the collection list, and setcollectionunPick submits a single string query body.
 * Both return an Observable of ResponseResult holding raw JSON.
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
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ClaimedCollectionModel extends BaseModel implements ClaimedCollectionContract.Model {
    /**
     * Injected after construction and nulled in onDestroy; neither request method reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClaimedCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String itemid, String userid, String pagesize, String pageindex) {
        // Paging values travel as strings, so a caller holding integer page size or index must
        // convert them first. The argument order stays itemid, userid, pagesize, pageindex.
        return RetrofitFactory.getSearchSankoService().getcollectionlist(itemid, userid, pagesize, pageindex);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionunPick(String querybody) {
        // The string is forwarded unchanged, so any formatting of the query body happens in the
        // caller.
        return RetrofitFactory.getSearchSankoService().setcollectionunPick(querybody);
    }
}
