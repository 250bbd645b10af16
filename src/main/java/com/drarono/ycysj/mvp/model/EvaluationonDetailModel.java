/*
 * Data source for an evaluation detail screen, with one call that fetches a record by id. That
 * call goes through the service from RetrofitFactory.getSearchSankoService(), not through the
 * repository manager passed to the constructor. Gson and Application arrive by field injection
 * after construction and are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EvaluationonDetailModel extends BaseModel implements EvaluationonDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluationonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first; after that, both injected references are null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns the Observable from the service's getpassedDetail unchanged, with no scheduler or
     * mapping applied here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getdataDetail(String id) {
        return RetrofitFactory.getSearchSankoService().getpassedDetail(id);
    }
}
