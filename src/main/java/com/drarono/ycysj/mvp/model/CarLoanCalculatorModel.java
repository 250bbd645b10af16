/*
 * Model for CarLoanCalculatorContract that defines no data operations. It only keeps an injected
 * Gson and Application next to the repository manager given to its constructor.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarLoanCalculatorContract;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实数据操作
 * ================================================
 */
@ActivityScope
public class CarLoanCalculatorModel extends BaseModel implements CarLoanCalculatorContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarLoanCalculatorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls the base teardown and then clears both references, so anything reading them afterwards
     * receives null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
