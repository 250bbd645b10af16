/*
 * Dagger module that binds CarinfodetailModel as the implementation injected wherever
 * CarinfodetailContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarinfodetailContract;
import com.drarono.ycysj.mvp.model.CarinfodetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarinfodetailModule {

    @Binds
    abstract CarinfodetailContract.Model bindCarinfodetailModel(CarinfodetailModel model);
}
