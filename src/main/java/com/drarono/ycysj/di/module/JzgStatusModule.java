package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.model.JzgStatusModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected JzgStatusModel.
 */
@Module
public abstract class JzgStatusModule {

    @Binds
    abstract JzgStatusContract.Model bindJzgStatusModel(JzgStatusModel model);
}
