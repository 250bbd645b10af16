package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.model.loginModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected loginModel.
 */
@Module
public abstract class loginModule {

    @Binds
    abstract loginContract.Model bindloginModel(loginModel model);
}
