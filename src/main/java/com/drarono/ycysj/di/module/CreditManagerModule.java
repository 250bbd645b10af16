/*
 * Dagger supplies CreditManagerModel where CreditManagerContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.model.CreditManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreditManagerModule {

    /**
     * Dagger generates the delegation, so this abstract method has no body.
     */
    @Binds
    abstract CreditManagerContract.Model bindCreditManagerModel(CreditManagerModel model);
}
