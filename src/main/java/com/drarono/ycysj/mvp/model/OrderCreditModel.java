/*
 * Activity-scoped model with a single request. It forwards a step flow code and a step string to
 * the service's getApplicants and returns the resulting Observable of ResponseResult<JsonElement>.
 * OrderDetailModel also calls getApplicants with the same two arguments.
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
import com.drarono.ycysj.mvp.contract.OrderCreditContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderCreditModel extends BaseModel implements OrderCreditContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCreditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after base cleanup, so they are null from this point on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Both strings are passed straight through from the service obtained via RetrofitFactory.
     * There is no validation, mapping or subscription here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getApplicants(String stepflowcode, String step) {
        return RetrofitFactory.getSearchSankoService().getApplicants(stepflowcode,step);
    }
}
