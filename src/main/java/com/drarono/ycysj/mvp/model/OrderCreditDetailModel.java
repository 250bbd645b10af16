/*
 * Activity-scoped model with one request. It forwards a step flow code and an applicant id to the
 * service's getApplicantsDetail and returns a ResponseResult that wraps raw JSON. The repository
 * manager reaches the constructor, while Gson and Application are set afterwards by field
 * injection.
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
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderCreditDetailModel extends BaseModel implements OrderCreditDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderCreditDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are cleared only after super.onDestroy(), and must not be used again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The call goes through the static RetrofitFactory service. Both ids are passed unchanged, and
     * the caller decides when to subscribe.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCreditDetail(String stepflowcode, String applicantsid) {
        return RetrofitFactory.getSearchSankoService().getApplicantsDetail(stepflowcode,applicantsid);
    }
}
