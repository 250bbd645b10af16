/*
 * Activity-scoped model for enterprise authentication. It gets a repository manager through its
 * constructor and has Gson and Application set into fields afterwards. It declares no data calls
 * of its own.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvatec.mvp.contract.EnterpriseAuthenticationContract;

import javax.inject.Inject;

@ActivityScope
public class EnterpriseAuthenticationModel extends BaseModel implements EnterpriseAuthenticationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EnterpriseAuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops both injected references so the model no longer
     * holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
