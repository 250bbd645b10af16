package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.model.quickloginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected quickloginModel.
 */
@Module
public abstract class quickloginModule {

    @Binds
    abstract quickloginContract.Model bindquickloginModel(quickloginModel model);
}
