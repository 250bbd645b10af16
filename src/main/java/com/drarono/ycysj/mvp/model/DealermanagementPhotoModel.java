/*
 * Implements DealermanagementPhotoContract.Model with no request methods: it gives the repository
 * manager to BaseModel, holds the field-injected Gson and Application, and clears both in
 * onDestroy after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class DealermanagementPhotoModel extends BaseModel implements DealermanagementPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealermanagementPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
