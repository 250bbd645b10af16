/*
 * Model behind the BairongNature contract that keeps the repository manager in its base class and
 * gets Gson and Application by field injection; it declares no request methods.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BairongNatureContract;

import javax.inject.Inject;

@ActivityScope
public class BairongNatureModel extends BaseModel implements BairongNatureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BairongNatureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs before the fields are cleared, and from then on mGson and
        // mApplication read as null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
