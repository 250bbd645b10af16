/*
 * Activity-scoped model for the record list contract. getListData forwards a start date and an end
 * date to the search service obtained from RetrofitFactory and returns that service's Observable.
 * The injected Gson and Application are held only until onDestroy clears them.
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
import com.drarono.ycysj.mvp.contract.RecordListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordListModel extends BaseModel implements RecordListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseResult<JsonElement>> getListData(String stdate, String endate) {
        return RetrofitFactory.getSearchSankoService().getRecordListData(stdate, endate);
    }
}
