/*
 * Dagger hands out OrderCreditModel wherever OrderCreditContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.model.OrderCreditModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger only reads this binding and never instantiates it.
 */
@Module
public abstract class OrderCreditModule {

    @Binds
    abstract OrderCreditContract.Model bindOrderCreditModel(OrderCreditModel model);
}
