/*
 * Dagger answers InstallmentapplicationManagerContract.Model requests with an
 * InstallmentapplicationManagerModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.model.InstallmentapplicationManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentapplicationManagerModule {

    /**
     * InstallmentapplicationManagerModel must itself be injectable, or the component fails to
     * compile.
     */
    @Binds
    abstract InstallmentapplicationManagerContract.Model bindInstallmentapplicationManagerModel(InstallmentapplicationManagerModel model);
}
