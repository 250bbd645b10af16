/*
 * Activity-scoped model with one request: getTongDun passes its idcard and name arguments to the
 * service's getTongDunCredit and returns the Observable without subscribing. Gson and Application
 * are set by field injection after the constructor and released in onDestroy.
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
import com.drarono.ycysj.mvp.contract.TongDunContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TongDunModel extends BaseModel implements TongDunContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TongDunModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the two references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getTongDun(String idcard, String name) {
        // Argument order matters: idcard first and name second, matching the service method;
        // swapping them would send each value in the other's slot.
        return RetrofitFactory.getSearchSankoService().getTongDunCredit(idcard,name);
    }
}
