/*
 * Activity-scoped model that makes no requests of its own. It only receives the repository
 * manager, Gson and Application by injection, and it drops the two field references in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;

import javax.inject.Inject;

@ActivityScope
public class ClearCatchActivityModel extends BaseModel implements ClearCatchActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClearCatchActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so both fields are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
