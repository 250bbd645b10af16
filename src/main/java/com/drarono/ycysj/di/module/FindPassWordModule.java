package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.model.FindPassWordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected FindPassWordModel.
 */
@Module
public abstract class FindPassWordModule {

    @Binds
    abstract FindPassWordContract.Model bindFindPassWordModel(FindPassWordModel model);
}
