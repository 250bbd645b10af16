/*
 * Model with no data calls of its own: it takes an IRepositoryManager at construction and receives
 * Gson and Application by field injection. In onDestroy it drops both references after the base
 * cleanup runs.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.FicoDetailContract;

import javax.inject.Inject;

@ActivityScope
public class FicoDetailModel extends BaseModel implements FicoDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FicoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Any code reaching mGson or mApplication after this call sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
