/*
 * Fragment-scoped model for SuretyContract that holds an injected Gson and Application and, beyond
 * the repository manager passed to BaseModel, defines no requests of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.SuretyContract;

import javax.inject.Inject;

@FragmentScope
public class SuretyModel extends BaseModel implements SuretyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SuretyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After base cleanup, both fields are nulled so the destroyed model no longer references
        // them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
