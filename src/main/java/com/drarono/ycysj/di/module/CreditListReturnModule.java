/*
 * Binds CreditListReturnContract.Model to CreditListReturnModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.model.CreditListReturnModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditListReturnModule {

    /**
     * There is no scope annotation, so scoping follows CreditListReturnModel.
     */
    @Binds
    abstract CreditListReturnContract.Model bindCreditListReturnModel(CreditListReturnModel model);
}
