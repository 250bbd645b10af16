package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.model.MessageInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MessageInfoModel.
 */
@Module
public abstract class MessageInfoModule {

    @Binds
    abstract MessageInfoContract.Model bindMessageInfoModel(MessageInfoModel model);
}
