/*
 * Dagger module that binds BusinessManagementModel as the implementation injected wherever
 * BusinessManagementContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BusinessManagementContract;
import com.drarono.ycysj.mvp.model.BusinessManagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessManagementModule {

    @Binds
    abstract BusinessManagementContract.Model bindBusinessManagementModel(BusinessManagementModel model);
}
