package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.model.DirectmessagesModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected DirectmessagesModel.
 */
@Module
public abstract class DirectmessagesModule {

    @Binds
    abstract DirectmessagesContract.Model bindDirectmessagesModel(DirectmessagesModel model);
}
