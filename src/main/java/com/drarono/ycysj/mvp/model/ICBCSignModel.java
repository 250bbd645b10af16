/*
 * Model with no data calls of its own: it passes an IRepositoryManager to the base class and
 * receives Gson and Application by field injection. In onDestroy it nulls both references after
 * the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;

import javax.inject.Inject;

@ActivityScope
public class ICBCSignModel extends BaseModel implements ICBCSignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ICBCSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The base cleanup runs before the references are cleared, so it still sees them set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
