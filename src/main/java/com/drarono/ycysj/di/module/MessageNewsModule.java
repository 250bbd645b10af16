package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.model.MessageNewsModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MessageNewsModel.
 */
@Module
public abstract class MessageNewsModule {

    @Binds
    abstract MessageNewsContract.Model bindMessageNewsModel(MessageNewsModel model);
}
