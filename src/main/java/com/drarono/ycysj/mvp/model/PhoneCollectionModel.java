/*
 * Data source for the phone collection screen. Each of the four request methods passes its
 * argument unchanged to one call on the service from RetrofitFactory.getSearchSankoService(). It
 * returns that call's Observable of ResponseResult wrapping a raw JsonElement. Nothing here
 * subscribes, picks threads, parses the JSON or handles errors, so the caller must do all of that.
 * The injected Gson and Application live only until onDestroy.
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
import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class PhoneCollectionModel extends BaseModel implements PhoneCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected fields are cleared. The request methods
        // below do not read them, so they are unaffected, but new code that uses mGson or
        // mApplication must not run after this point.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getCollectionPhone(String orderNo) {
        // The order number is passed as given, with no null or blank check. For example,
        // getCollectionPhone("A1") becomes getphoneCollectionDetail("A1").
        return RetrofitFactory.getSearchSankoService().getphoneCollectionDetail(orderNo);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> setCollectionPhone(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().submitPhoneCollection(requestBody);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getcontactList(String order_no) {
        return RetrofitFactory.getSearchSankoService().getcontactList(order_no);
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getPubdict(String codes) {
        // The codes string goes to getConfiguration exactly as given; no trimming, splitting or
        // null check happens here.
        return RetrofitFactory.getSearchSankoService().getConfiguration(codes);
    }
}
