/*
 * Activity-scoped model with no requests of its own; it holds an injected Gson and Application for
 * its contract and releases both in onDestroy after the base class teardown.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;

import javax.inject.Inject;

@ActivityScope
public class WactermarkDetailModel extends BaseModel implements WactermarkDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WactermarkDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy(), so any read after destruction sees null.
        this.mGson = null;
        this.mApplication = null;
    }

}
