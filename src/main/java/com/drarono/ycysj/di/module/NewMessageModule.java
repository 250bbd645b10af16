package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.model.NewMessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected NewMessageModel.
 */
@Module
public abstract class NewMessageModule {

    @Binds
    abstract NewMessageContract.Model bindNewMessageModel(NewMessageModel model);
}
