/*
 * Supplies one request, getdatadoing, which passes its id to the service's getsubmitedDetail and
 * returns the resulting Observable untouched; the injected Gson and Application fields are nulled
 * on destruction.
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
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SecondCarEvaluationModel extends BaseModel implements SecondCarEvaluationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondCarEvaluationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Clears both references after the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getdatadoing(String detailid) {
        return RetrofitFactory.getSearchSankoService().getsubmitedDetail(detailid);
    }
}
