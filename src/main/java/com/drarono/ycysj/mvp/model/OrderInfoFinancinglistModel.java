/*
 * Fragment-scoped model for the financing list contract. It holds the repository manager, which is
 * passed to BaseModel, plus an injected Gson and Application. Beyond onDestroy it adds no methods.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;

import javax.inject.Inject;

@FragmentScope
public class OrderInfoFinancinglistModel extends BaseModel implements OrderInfoFinancinglistContract.Model {
    /**
     * Left package-visible so the injector in this package can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderInfoFinancinglistModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
