/*
 * Activity-scoped model for ShowVideoContract that holds an injected Gson and Application and,
 * apart from what BaseModel provides through the repository manager, has no data logic.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;

import javax.inject.Inject;

@ActivityScope
public class ShowVideoModel extends BaseModel implements ShowVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs base cleanup first, then drops both field references; later reads of these fields
        // return null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
