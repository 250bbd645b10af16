package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BankreferenceContract;
import com.drarono.ycysj.mvp.model.BankreferenceModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected BankreferenceModel.
 */
@Module
public abstract class BankreferenceModule {

    @Binds
    abstract BankreferenceContract.Model bindBankreferenceModel(BankreferenceModel model);
}
