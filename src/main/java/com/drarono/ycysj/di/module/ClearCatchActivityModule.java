package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.model.ClearCatchActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ClearCatchActivityModel.
 */
@Module
public abstract class ClearCatchActivityModule {

    @Binds
    abstract ClearCatchActivityContract.Model bindClearCatchActivityModel(ClearCatchActivityModel model);
}
