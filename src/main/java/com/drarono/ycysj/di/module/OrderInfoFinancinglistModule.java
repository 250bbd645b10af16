/*
 * Dagger answers OrderInfoFinancinglistContract.Model requests with an
 * OrderInfoFinancinglistModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.OrderInfoFinancinglistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderInfoFinancinglistModule {

    /**
     * OrderInfoFinancinglistModel must itself be injectable for this binding to compile.
     */
    @Binds
    abstract OrderInfoFinancinglistContract.Model bindOrderInfoFinancinglistModel(OrderInfoFinancinglistModel model);
}
