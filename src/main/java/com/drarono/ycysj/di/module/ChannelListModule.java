package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ChannelListContract;
import com.drarono.ycysj.mvp.model.ChannelListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ChannelListModel.
 */
@Module
public abstract class ChannelListModule {

    @Binds
    abstract ChannelListContract.Model bindChannelListModel(ChannelListModel model);
}
