package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;
import com.drarono.ycysj.mvp.model.WarkCardRecordModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected WarkCardRecordModel.
 */
@Module
public abstract class WarkCardRecordModule {

    @Binds
    abstract WarkCardRecordContract.Model bindWarkCardRecordModel(WarkCardRecordModel model);
}
