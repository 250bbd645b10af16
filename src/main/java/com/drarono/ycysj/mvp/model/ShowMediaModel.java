/*
 * Activity-scoped model for ShowMediaContract that holds an injected Gson and Application and,
 * apart from what BaseModel offers through the repository manager, defines no requests of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;

import javax.inject.Inject;

@ActivityScope
public class ShowMediaModel extends BaseModel implements ShowMediaContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowMediaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Releases the base class first, then nulls both fields so the model stops referencing
        // them once destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
