/*
 * Model without request methods: it keeps injected Gson and Application references for its
 * contract and releases them in onDestroy.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;

import javax.inject.Inject;

@ActivityScope
public class SecondCarEvaluationPhotoModel extends BaseModel implements SecondCarEvaluationPhotoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecondCarEvaluationPhotoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Base cleanup first, then both fields are nulled, so later reads see null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
