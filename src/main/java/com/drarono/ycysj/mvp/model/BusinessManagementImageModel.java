/*
 * Model for the BusinessManagementImage contract that leaves the repository manager to its base
 * class and gets Gson and Application by field injection; it defines no request methods.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BusinessManagementImageContract;

import javax.inject.Inject;

@ActivityScope
public class BusinessManagementImageModel extends BaseModel implements BusinessManagementImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessManagementImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared only after the base cleanup, and afterward read as null.
        this.mGson = null;
        this.mApplication = null;
    }
}
