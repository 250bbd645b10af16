/*
 * Fragment-scoped model whose two calls go to the same endpoints as InstallmentProcessedListModel:
 * getIndexKkfq for a filtered list and setClaimOrBounce for an action on the given business ids.
 * Gson and Application are injected into fields and set to null on destroy.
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
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class InstallmentSheltersModel extends BaseModel implements InstallmentSheltersContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentSheltersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes mobile, states, VIDNO and plateno on in that order; getIndexKkfq receives them in the
     * same sequence.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String mobile, String states, String VIDNO, String plateno) {
        return RetrofitFactory.getSearchSankoService().getIndexKkfq(mobile, states, VIDNO, plateno);
    }

    /**
     * Although the method is named setcollectionpick, the request goes to setClaimOrBounce.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String mobile, String busiids) {
        return RetrofitFactory.getSearchSankoService().setClaimOrBounce(mobile, busiids);
    }

}
