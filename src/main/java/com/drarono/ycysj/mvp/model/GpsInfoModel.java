/*
 * Sends a GPS submission: the caller builds an OkHttp RequestBody, and addGpsSubmit passes it to
 * the addGps call of the RetrofitFactory service. Gson and Application are field-injected after
 * construction and released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.GpsInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class GpsInfoModel extends BaseModel implements GpsInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GpsInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No validation or content type is set here; whatever the RequestBody carries goes to addGps
     * as is.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> addGpsSubmit(RequestBody requestBody) {
        return RetrofitFactory.getSearchSankoService().addGps(requestBody);
    }
}
