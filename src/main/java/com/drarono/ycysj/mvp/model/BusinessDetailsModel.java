/*
 * Supplies the dealer and business requests for the BusinessDetails contract. Each method returns
 * the Observable from the matching call on RetrofitFactory.getSearchSankoService() and passes its
 * arguments straight through. Several names differ between the two layers: setDealerdata goes to
 * setBusinessManagement, getDealerDetail to getBusinessdetails, getDealerOrderId to getMerchantId
 * and getDealerlindex to getBusinessindex. None of these calls uses the injected repository
 * manager, Gson or Application.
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
import com.drarono.ycysj.mvp.contract.BusinessDetailsContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BusinessDetailsModel extends BaseModel implements BusinessDetailsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // None of the request methods reads mGson or mApplication, so clearing them here does not
        // change what those methods call.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcity(String id) {
        return RetrofitFactory.getSearchSankoService().getcity(id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setDealerdata(RequestBody json) {
        return RetrofitFactory.getSearchSankoService().setBusinessManagement(json);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerDetail(String id) {
        return RetrofitFactory.getSearchSankoService().getBusinessdetails(id);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerOrderId() {
        return RetrofitFactory.getSearchSankoService().getMerchantId();
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getDealerlindex(String type, String dealername, String cityid) {
        // The three strings are forwarded in the order received, with no null or empty check.
        return RetrofitFactory.getSearchSankoService().getBusinessindex(type,dealername,cityid);
    }
}
