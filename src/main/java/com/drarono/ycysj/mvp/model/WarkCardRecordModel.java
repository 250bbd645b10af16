/*
 * Model for the WarkCardRecord screen that holds an injected Gson and Application and clears both
 * when it is destroyed; it adds no data methods of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;

import javax.inject.Inject;

@ActivityScope
public class WarkCardRecordModel extends BaseModel implements WarkCardRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WarkCardRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The fields are set to null after the base cleanup runs, so any use of them after onDestroy
     * sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
