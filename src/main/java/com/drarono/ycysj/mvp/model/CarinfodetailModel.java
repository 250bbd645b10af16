/*
 * Activity-scoped model for the car-info detail contract: Dagger supplies the repository manager
 * through the constructor and Gson and Application through fields, and onDestroy releases them.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.CarinfodetailContract;

import javax.inject.Inject;

@ActivityScope
public class CarinfodetailModel extends BaseModel implements CarinfodetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CarinfodetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both injected fields are null, so nothing may use them later.
        this.mGson = null;
        this.mApplication = null;
    }
}
