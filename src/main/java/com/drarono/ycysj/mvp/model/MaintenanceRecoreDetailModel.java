/*
 * Activity-scoped model with no requests of its own. It holds only the field-injected Gson and
 * Application and clears them in onDestroy, after the base cleanup has run.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;

import javax.inject.Inject;

/**
 * Declares only the base Model contract, so it offers callers nothing beyond what BaseModel
 * supplies.
 */
@ActivityScope
public class MaintenanceRecoreDetailModel extends BaseModel implements MaintenanceRecoreDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MaintenanceRecoreDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
