package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.model.JzgBackModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected JzgBackModel.
 */
@Module
public abstract class JzgBackModule {

    @Binds
    abstract JzgBackContract.Model bindJzgBackModel(JzgBackModel model);
}
