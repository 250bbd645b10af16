/*
 * Activity-scoped model that asks the RetrofitFactory service for a list filtered by order status
 * and a time range. It returns an Observable of ResponseResult with raw JSON for the caller to
 * parse. The Gson and Application fields are injected after construction and set to null in
 * onDestroy.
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
import com.drarono.ycysj.mvp.contract.MaintenanceRecordListContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MaintenanceRecordListModel extends BaseModel implements MaintenanceRecordListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceRecordListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * The status, start time and end time strings are passed through as given; no range order or
     * format is checked here.
     */
    @Override
    public Observable<ResponseResult<JsonElement>> getList(String orderstatus, String startTime, String endTime) {
        return RetrofitFactory.getSearchSankoService().getmaintenancelist(orderstatus, startTime, endTime);
    }
}
