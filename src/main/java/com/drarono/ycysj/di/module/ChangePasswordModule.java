package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ChangePasswordContract;
import com.drarono.ycysj.mvp.model.ChangePasswordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ChangePasswordModel.
 */
@Module
public abstract class ChangePasswordModule {

    @Binds
    abstract ChangePasswordContract.Model bindChangePasswordModel(ChangePasswordModel model);
}
