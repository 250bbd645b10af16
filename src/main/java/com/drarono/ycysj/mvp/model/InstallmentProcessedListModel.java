/*
 * Fragment-scoped model for a list of installment records. It sends a four-filter list query to
 * getIndexKkfq and a claim or bounce action to setClaimOrBounce, both on the search service from
 * RetrofitFactory. It keeps injected Gson and Application fields until onDestroy sets them to
 * null.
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
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class InstallmentProcessedListModel extends BaseModel implements InstallmentProcessedListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InstallmentProcessedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The arguments are forwarded in the order mobile, states, VIDNO, plateno; getIndexKkfq
     * receives them in that same order.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String mobile, String states, String VIDNO, String plateno) {
        return RetrofitFactory.getSearchSankoService().getIndexKkfq(mobile, states, VIDNO, plateno);
    }

    /**
     * Despite the method name, the request is sent to setClaimOrBounce, with busiids passed
     * through as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> setcollectionpick(String mobile, String busiids) {
        return RetrofitFactory.getSearchSankoService().setClaimOrBounce(mobile, busiids);
    }
}
