/*
 * Dagger provides InstallmentDetailModel for InstallmentDetailContract.Model requests.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.model.InstallmentDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InstallmentDetailModule {

    /**
     * Binding this Model type again in one component is a duplicate-binding error.
     */
    @Binds
    abstract InstallmentDetailContract.Model bindInstallmentDetailModel(InstallmentDetailModel model);
}
