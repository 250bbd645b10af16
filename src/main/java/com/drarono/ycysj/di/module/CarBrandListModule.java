/*
 * Dagger answers requests for CarBrandListContract.Model with a CarBrandListModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarBrandListContract;
import com.drarono.ycysj.mvp.model.CarBrandListModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger only reads its bindings and never instantiates it.
 */
@Module
public abstract class CarBrandListModule {

    @Binds
    abstract CarBrandListContract.Model bindCarBrandListModel(CarBrandListModel model);
}
