/*
 * Binds GpsInfoContract.Model to GpsInfoModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.model.GpsInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GpsInfoModule {

    /**
     * No scope annotation, so any scoping follows GpsInfoModel.
     */
    @Binds
    abstract GpsInfoContract.Model bindGpsInfoModel(GpsInfoModel model);
}
