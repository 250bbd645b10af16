/*
 * Holds the repository manager passed to BaseModel, plus an injected Gson and Application, and
 * declares no data methods of its own. onDestroy releases both injected references.
 */
package com.pelvatec.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.pelvatec.mvp.contract.MyOrderListActivityContract;

import javax.inject.Inject;

@ActivityScope
public class MyOrderListActivityModel extends BaseModel implements MyOrderListActivityContract.Model {
    /**
     * These fields have no access modifier, which lets the injector in this package assign them
     * directly. They are null between construction and injection, and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyOrderListActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
