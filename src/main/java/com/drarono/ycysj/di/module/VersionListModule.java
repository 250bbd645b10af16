package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.VersionListContract;
import com.drarono.ycysj.mvp.model.VersionListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected VersionListModel.
 */
@Module
public abstract class VersionListModule {

    @Binds
    abstract VersionListContract.Model bindVersionListModel(VersionListModel model);
}
