/*
 * Fragment-scoped model that declares no request methods, holding only the BaseModel repository
 * manager plus the injected Gson and Application fields.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;

import javax.inject.Inject;

@FragmentScope
public class DealerpiecesAssociatesModel extends BaseModel implements DealerpiecesAssociatesContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DealerpiecesAssociatesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped, so any use after
     * destruction sees null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
