/*
 * Dagger module that binds ReplaymentModel as the implementation injected wherever
 * ReplaymentContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ReplaymentContract;
import com.drarono.ycysj.mvp.model.ReplaymentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReplaymentModule {

    @Binds
    abstract ReplaymentContract.Model bindReplaymentModel(ReplaymentModel model);
}
