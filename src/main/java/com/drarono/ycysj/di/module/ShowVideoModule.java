package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.model.ShowVideoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ShowVideoModel.
 */
@Module
public abstract class ShowVideoModule {

    @Binds
    abstract ShowVideoContract.Model bindShowVideoModel(ShowVideoModel model);
}
