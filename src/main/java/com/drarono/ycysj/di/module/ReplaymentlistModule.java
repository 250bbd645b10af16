/*
 * Dagger module that binds ReplaymentlistModel as the implementation injected wherever
 * ReplaymentlistContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ReplaymentlistContract;
import com.drarono.ycysj.mvp.model.ReplaymentlistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReplaymentlistModule {

    @Binds
    abstract ReplaymentlistContract.Model bindReplaymentlistModel(ReplaymentlistModel model);
}
