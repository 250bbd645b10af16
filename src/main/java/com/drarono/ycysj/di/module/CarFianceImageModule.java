/*
 * Requests for CarFianceImageContract.Model are satisfied with a CarFianceImageModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFianceImageContract;
import com.drarono.ycysj.mvp.model.CarFianceImageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFianceImageModule {

    /**
     * No scope annotation, so scoping comes from CarFianceImageModel if it has one.
     */
    @Binds
    abstract CarFianceImageContract.Model bindCarFianceImageModel(CarFianceImageModel model);
}
