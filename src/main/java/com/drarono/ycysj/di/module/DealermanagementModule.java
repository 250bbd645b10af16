/*
 * Dagger hands out DealermanagementModel for DealermanagementContract.Model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.model.DealermanagementModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger reads this binding without instantiating it.
 */
@Module
public abstract class DealermanagementModule {

    @Binds
    abstract DealermanagementContract.Model bindDealermanagementModel(DealermanagementModel model);
}
