/*
 * Dagger answers PiccCreditManagerContract.Model requests with a PiccCreditManagerModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.model.PiccCreditManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PiccCreditManagerModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract PiccCreditManagerContract.Model bindPiccCreditManagerModel(PiccCreditManagerModel model);
}
