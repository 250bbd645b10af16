/*
 * Activity-scoped model that makes no requests of its own. It is built around the repository
 * manager, receives Gson and Application by field injection after construction, and drops both
 * references in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.AccountinformationContract;

import javax.inject.Inject;

@ActivityScope
public class AccountinformationModel extends BaseModel implements AccountinformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AccountinformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields after the base cleanup, so the model keeps no Application
     * reference once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
