package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MainModel.
 */
@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
