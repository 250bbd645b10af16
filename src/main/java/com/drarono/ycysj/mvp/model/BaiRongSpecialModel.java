/*
 * Holds a repository manager through its base class, plus Gson and Application set by field
 * injection, for the BaiRongSpecial contract, and adds no data calls of its own.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.BaiRongSpecialContract;

import javax.inject.Inject;

@ActivityScope
public class BaiRongSpecialModel extends BaseModel implements BaiRongSpecialContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaiRongSpecialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup both references are dropped, so any use of these fields after
        // onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
