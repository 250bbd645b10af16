/*
 * Dagger answers requests for CarModelContract.Model with a CarModelModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarModelContract;
import com.drarono.ycysj.mvp.model.CarModelModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger reads this binding without ever instantiating it.
 */
@Module
public abstract class CarModelModule {

    @Binds
    abstract CarModelContract.Model bindCarModelModel(CarModelModel model);
}
