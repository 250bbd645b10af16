/*
 * Binds OrderCreditDetailContract.Model to OrderCreditDetailModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.model.OrderCreditDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCreditDetailModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract OrderCreditDetailContract.Model bindOrderCreditDetailModel(OrderCreditDetailModel model);
}
