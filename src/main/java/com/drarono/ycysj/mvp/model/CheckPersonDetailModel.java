/*
 * Activity-scoped model that sends a check-person request body and returns the server reply as an
 * Observable of ResponseResult holding raw JSON.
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
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class CheckPersonDetailModel extends BaseModel implements CheckPersonDetailContract.Model {
    /**
     * Injected after the constructor returns and reset to null in onDestroy, so it holds a value
     * only between those two points.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckPersonDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> SubmitCheckPerson(RequestBody body) {
        // Calls the static RetrofitFactory service instead of the injected repository manager, and
        // reads none of the fields that onDestroy clears.
        return RetrofitFactory.getSearchSankoService().submitCheckPersonData(body);
    }
}
