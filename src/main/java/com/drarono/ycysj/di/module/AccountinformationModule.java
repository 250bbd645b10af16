/*
 * Dagger module that binds AccountinformationModel as the implementation injected wherever
 * AccountinformationContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AccountinformationContract;
import com.drarono.ycysj.mvp.model.AccountinformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AccountinformationModule {

    @Binds
    abstract AccountinformationContract.Model bindAccountinformationModel(AccountinformationModel model);
}
