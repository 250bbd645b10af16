/*
 * Activity-scoped model for BaiRongContract with one query, getBaiRong. It forwards name and
 * idCard to the shared search service from RetrofitFactory and returns that Observable unchanged.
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
import com.drarono.ycysj.mvp.contract.BaiRongContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BaiRongModel extends BaseModel implements BaiRongContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaiRongModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Neither argument is checked here, so null or empty values go to the service as given. The
     * repository manager from the constructor is not used for this call.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getBaiRong(String name, String idCard) {
        return RetrofitFactory.getSearchSankoService().getBaiRongCredit(name,idCard);
    }
}
