/*
 * Activity-scoped model that passes its repository manager to BaseModel and holds an injected Gson
 * and Application, with no data calls declared.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MyassessmentListContract;

import javax.inject.Inject;

@ActivityScope
public class MyassessmentListModel extends BaseModel implements MyassessmentListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyassessmentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references after the base teardown means later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
