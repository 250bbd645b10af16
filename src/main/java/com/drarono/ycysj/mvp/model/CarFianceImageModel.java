/*
 * Model for CarFianceImageContract that declares no data operations. It only carries an injected
 * Gson and Application alongside the repository manager given to its constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarFianceImageContract;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实数据操作
 * ================================================
 */
@ActivityScope
public class CarFianceImageModel extends BaseModel implements CarFianceImageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarFianceImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base teardown runs first, then both field references are cleared; reading them after
     * destruction yields null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
