/*
 * Binds InstallmentProcessedListContract.Model to InstallmentProcessedListModel in the Dagger
 * graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.model.InstallmentProcessedListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentProcessedListModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract InstallmentProcessedListContract.Model bindInstallmentProcessedListModel(InstallmentProcessedListModel model);
}
