/*
 * Activity-scoped BaseModel for QuickResetActivityContract.Model that adds no data calls of its
 * own. It only holds the injected Gson and Application until onDestroy clears them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.QuickResetActivityContract;

import javax.inject.Inject;

@ActivityScope
public class QuickResetActivityModel extends BaseModel implements QuickResetActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QuickResetActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after the parent's teardown so that the model keeps neither
        // object beyond its scope.
        this.mGson = null;
        this.mApplication = null;
    }
}
