package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.model.WorkBenchModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected WorkBenchModel.
 */
@Module
public abstract class WorkBenchModule {

    @Binds
    abstract WorkBenchContract.Model bindWorkBenchModel(WorkBenchModel model);
}
