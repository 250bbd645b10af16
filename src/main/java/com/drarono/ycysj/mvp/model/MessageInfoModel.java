/*
 * Activity-scoped model that hands its repository manager to BaseModel and carries an injected
 * Gson and Application, but declares no data calls.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;

import javax.inject.Inject;

@ActivityScope
public class MessageInfoModel extends BaseModel implements MessageInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base teardown drops these references, so anything that
        // reads them later sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
