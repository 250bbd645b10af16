package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;
import com.drarono.ycysj.mvp.model.WactermarkDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected WactermarkDetailModel.
 */
@Module
public abstract class WactermarkDetailModule {

    @Binds
    abstract WactermarkDetailContract.Model bindWactermarkDetailModel(WactermarkDetailModel model);
}
