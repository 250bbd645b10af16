/*
 * Model for the Bankreference contract: the base class keeps the repository manager, while Gson
 * and Application arrive by field injection, and no request methods are added here.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BankreferenceContract;

import javax.inject.Inject;

@ActivityScope
public class BankreferenceModel extends BaseModel implements BankreferenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankreferenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; the two references are then set to null, so later reads of them
        // return null.
        this.mGson = null;
        this.mApplication = null;
    }
}
