/*
 * Serves the dealer-management list contract with a single paged query, forwarded to the service
 * from RetrofitFactory.getSearchSankoService() and returned as an unsubscribed Observable. Being
 * fragment-scoped, one instance is shared within a fragment component. The injected Gson and
 * Application are unused here and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.DealermanagementListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DealermanagementListModel extends BaseModel implements DealermanagementListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealermanagementListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String keyWorld,String pageSize,String pageNum,String orderType) {
        // The service takes pageNum first and keyWorld second, so the arguments are reordered
        // here; callers must follow this method's order, not the service's.
        return RetrofitFactory.getSearchSankoService().getDealermanagementList(pageNum,keyWorld,pageSize,orderType);
    }
}
