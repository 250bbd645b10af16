package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.model.VersionInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected VersionInfoModel.
 */
@Module
public abstract class VersionInfoModule {

    @Binds
    abstract VersionInfoContract.Model bindVersionInfoModel(VersionInfoModel model);
}
