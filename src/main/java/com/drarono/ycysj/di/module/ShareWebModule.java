package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.model.ShareWebModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ShareWebModel.
 */
@Module
public abstract class ShareWebModule {

    @Binds
    abstract ShareWebContract.Model bindShareWebModel(ShareWebModel model);
}
