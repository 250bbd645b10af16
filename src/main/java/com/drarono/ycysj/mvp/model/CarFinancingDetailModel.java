/*
 * Model behind CarFinancingDetailContract that fetches, submits and closes financing records by
 * delegating each call to the service from RetrofitFactory.getSearchSankoService(). None of the
 * three network methods touches the repository manager, Gson or Application. Each returns the
 * service's Observable unchanged, leaving scheduling and error handling to the subscriber.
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
import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CarFinancingDetailModel extends BaseModel implements CarFinancingDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup; the network methods are
        // unaffected because they never read these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditDetail(String guid) {
        // The guid is passed on without validation, so an empty or null value reaches the service
        // as is.
        return RetrofitFactory.getSearchSankoService().getFinanceDetail(guid);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> creditSubmit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().subimitFinanceDetail(requestBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCarFinanceClose(String guid) {
        return RetrofitFactory.getSearchSankoService().setFinanceClose(guid);
    }
}
