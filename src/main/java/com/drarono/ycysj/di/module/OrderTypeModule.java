/*
 * Maps OrderTypeContract.Model to OrderTypeModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.model.OrderTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderTypeModule {

    /**
     * OrderTypeModel must be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract OrderTypeContract.Model bindOrderTypeModel(OrderTypeModel model);
}
