/*
 * Activity-scoped model that requests the check-person list for a vin, user id and order id. It
 * returns the reply as an Observable of ResponseResult holding raw JSON.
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
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CheckPersonListModel extends BaseModel implements CheckPersonListContract.Model {
    /**
     * Filled by field injection after construction and cleared to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckPersonListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCheckPersonList(String vin, String userid, String orderid) {
        // Arguments reach the static RetrofitFactory service in the same order. The injected
        // repository manager and fields are not used here.
        return RetrofitFactory.getSearchSankoService().getCheckPersonList(vin, userid, orderid);
    }
}
