/*
 * Model with no request methods of its own: it only holds injected Gson and Application references
 * and releases them when destroyed.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ResetContract;

import javax.inject.Inject;

@ActivityScope
public class ResetModel extends BaseModel implements ResetContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * After the base cleanup, both references are set to null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
