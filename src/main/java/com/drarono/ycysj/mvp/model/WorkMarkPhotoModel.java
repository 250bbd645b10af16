/*
 * Activity-scoped model for the work mark photo screen; it carries an injected Gson and
 * Application and defines no calls beyond cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WorkMarkPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class WorkMarkPhotoModel extends BaseModel implements WorkMarkPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WorkMarkPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The references are dropped after the base cleanup, so any later code that touches mGson or
     * mApplication will get null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
