/*
 * Activity-scoped model that sends no requests of its own; it keeps an injected Gson and
 * Application for its contract and sets both to null in onDestroy, after the base class teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;

import javax.inject.Inject;

@ActivityScope
public class VersionInfoModel extends BaseModel implements VersionInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VersionInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so reads after destruction see null.
        this.mGson = null;
        this.mApplication = null;
    }

}
