/*
 * Implements CreidtDetailListContract.Model with no data calls of its own: it passes the
 * repository manager to BaseModel and holds the field-injected Gson and Application, which
 * onDestroy clears after the base cleanup.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CreidtDetailListContract;

import javax.inject.Inject;

@ActivityScope
public class CreidtDetailListModel extends BaseModel implements CreidtDetailListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreidtDetailListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
