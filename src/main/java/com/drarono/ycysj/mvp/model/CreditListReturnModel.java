/*
 * Data source behind CreditListReturnContract.Model. The single request forwards its three strings
 * to getReturnList on the RetrofitFactory service and returns that Observable without subscribing.
 * The injected Gson and Application are cleared in onDestroy.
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
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreditListReturnModel extends BaseModel implements CreditListReturnContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreditListReturnModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both injected fields become null once the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The arguments keep their order, so getCreatReturnList("s", "a", "0") calls
     * getReturnList("s", "a", "0"). Null or empty values are not checked here and reach the
     * service call as given.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getCreatReturnList(String ssoToken, String access_token, String disposeStatus) {
        return RetrofitFactory.getSearchSankoService().getReturnList(ssoToken, access_token, disposeStatus);
    }
}
