/*
 * Activity-scoped model for the fico screen that only holds an injected Gson and Application and
 * releases them in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ficoContract;

import javax.inject.Inject;

@ActivityScope
public class ficoModel extends BaseModel implements ficoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ficoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are cleared after super.onDestroy, so the base cleanup still runs while they are
     * set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
