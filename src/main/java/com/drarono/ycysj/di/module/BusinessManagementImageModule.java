/*
 * Dagger module that binds BusinessManagementImageModel as the implementation injected wherever
 * BusinessManagementImageContract.Model is requested by a component.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BusinessManagementImageContract;
import com.drarono.ycysj.mvp.model.BusinessManagementImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessManagementImageModule {

    @Binds
    abstract BusinessManagementImageContract.Model bindBusinessManagementImageModel(BusinessManagementImageModel model);
}
