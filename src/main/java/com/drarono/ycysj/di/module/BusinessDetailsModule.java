/*
 * Dagger module that binds BusinessDetailsModel as the implementation injected wherever
 * BusinessDetailsContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BusinessDetailsContract;
import com.drarono.ycysj.mvp.model.BusinessDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BusinessDetailsModule {

    @Binds
    abstract BusinessDetailsContract.Model bindBusinessDetailsModel(BusinessDetailsModel model);
}
