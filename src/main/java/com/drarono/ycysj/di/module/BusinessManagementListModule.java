/*
 * Dagger module that binds BusinessManagementListModel as the implementation injected wherever
 * BusinessManagementListContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BusinessManagementListContract;
import com.drarono.ycysj.mvp.model.BusinessManagementListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessManagementListModule {

    @Binds
    abstract BusinessManagementListContract.Model bindBusinessManagementListModel(BusinessManagementListModel model);
}
