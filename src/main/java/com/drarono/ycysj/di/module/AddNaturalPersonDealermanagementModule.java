/*
 * Dagger module that binds AddNaturalPersonDealermanagementModel as the implementation injected
 * wherever AddNaturalPersonDealermanagementContract.Model is requested, with no provider method of
 * its own.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AddNaturalPersonDealermanagementContract;
import com.drarono.ycysj.mvp.model.AddNaturalPersonDealermanagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddNaturalPersonDealermanagementModule {

    @Binds
    abstract AddNaturalPersonDealermanagementContract.Model bindAddNaturalPersonDealermanagementModel(AddNaturalPersonDealermanagementModel model);
}
