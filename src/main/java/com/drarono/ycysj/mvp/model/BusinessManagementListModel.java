/*
 * Model for the BusinessManagementList contract: the base class holds the repository manager, Gson
 * and Application are field-injected, and no request methods are defined.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BusinessManagementListContract;

import javax.inject.Inject;

@ActivityScope
public class BusinessManagementListModel extends BaseModel implements BusinessManagementListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BusinessManagementListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, and from here on both fields are null, so nothing should
        // read them later.
        this.mGson = null;
        this.mApplication = null;
    }
}
