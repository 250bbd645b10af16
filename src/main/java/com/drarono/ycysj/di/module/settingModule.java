package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.model.settingModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected settingModel.
 */
@Module
public abstract class settingModule {

    @Binds
    abstract settingContract.Model bindsettingModel(settingModel model);
}
