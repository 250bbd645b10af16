/*
 * Fragment-scoped model with no requests of its own. It keeps the field-injected Gson and
 * Application only until onDestroy, which calls the base cleanup and then sets both to null.
 */
package com.drarono.ycysj.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.drarono.ycysj.mvp.contract.MateContract;

import javax.inject.Inject;

/**
 * Implements the contract's Model interface without adding any methods to it.
 */
@FragmentScope
public class MateModel extends BaseModel implements MateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
