package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.model.InstallmentSheltersModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected InstallmentSheltersModel.
 */
@Module
public abstract class InstallmentSheltersModule {

    @Binds
    abstract InstallmentSheltersContract.Model bindInstallmentSheltersModel(InstallmentSheltersModel model);
}
