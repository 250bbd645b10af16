/*
 * Abstract Dagger module that maps AddDealermanagementContract.Model to AddDealermanagementModel;
 * Dagger must be able to construct the model itself, or the graph fails to compile.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AddDealermanagementContract;
import com.drarono.ycysj.mvp.model.AddDealermanagementModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddDealermanagementModule {

    @Binds
    abstract AddDealermanagementContract.Model bindAddDealermanagementModel(AddDealermanagementModel model);
}
