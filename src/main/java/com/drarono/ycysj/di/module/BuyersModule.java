/*
 * Lets presenters ask for BuyersContract.Model and receive a BuyersModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BuyersContract;
import com.drarono.ycysj.mvp.model.BuyersModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BuyersModule {

    /**
     * No scope annotation here, so any scoping follows BuyersModel itself.
     */
    @Binds
    abstract BuyersContract.Model bindBuyersModel(BuyersModel model);
}
