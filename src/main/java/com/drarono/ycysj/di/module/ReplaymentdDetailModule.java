/*
 * Dagger module that binds ReplaymentdDetailModel as the implementation injected wherever
 * ReplaymentdDetailContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ReplaymentdDetailContract;
import com.drarono.ycysj.mvp.model.ReplaymentdDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReplaymentdDetailModule {

    @Binds
    abstract ReplaymentdDetailContract.Model bindReplaymentdDetailModel(ReplaymentdDetailModel model);
}
