/*
 * Activity-scoped model for ShowPhotoContract that carries an injected Gson and Application and,
 * beyond the repository manager handed to BaseModel, defines no data calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class ShowPhotoModel extends BaseModel implements ShowPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, both fields are set to null, so the destroyed model no longer
        // references them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
