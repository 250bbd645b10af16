/*
 * Maps OrderDetailContract.Model to OrderDetailModel for Dagger injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    /**
     * Binding this Model type again in one component is a duplicate-binding error.
     */
    @Binds
    abstract OrderDetailContract.Model bindOrderDetailModel(OrderDetailModel model);
}
