/*
 * Lets injected code ask for CarSeriesListContract.Model and receive a CarSeriesListModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarSeriesListContract;
import com.drarono.ycysj.mvp.model.CarSeriesListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarSeriesListModule {

    /**
     * Dagger generates the delegation, so no body is needed.
     */
    @Binds
    abstract CarSeriesListContract.Model bindCarSeriesListModel(CarSeriesListModel model);
}
