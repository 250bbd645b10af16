/*
 * Activity-scoped model that fetches order tags by returning the Observable from the search
 * service's getOrderTag() unchanged. The caller subscribes and handles any errors. Gson and
 * Application are injected after construction and set to null in onDestroy.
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
import com.drarono.ycysj.mvp.contract.OrderTagContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderTagModel extends BaseModel implements OrderTagContract.Model {
    /**
     * Package-visible so the injector in this package can assign it; none of the shown methods
     * read it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references, so the model is unusable
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getOrderTag() {
        return RetrofitFactory.getSearchSankoService().getOrderTag();
    }
}
