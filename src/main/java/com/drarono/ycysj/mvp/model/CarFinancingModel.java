/*
 * Model for CarFinancingContract with no data operations. It holds only an injected Gson and
 * Application next to the repository manager passed to its constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarFinancingContract;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实数据操作
 * ================================================
 */
@ActivityScope
public class CarFinancingModel extends BaseModel implements CarFinancingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFinancingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the two references are set to null, so later reads of them get
     * null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
