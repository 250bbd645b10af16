/*
 * Maps CarInfoFinancinglistContract.Model onto CarInfoFinancinglistModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarInfoFinancinglistContract;
import com.drarono.ycysj.mvp.model.CarInfoFinancinglistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarInfoFinancinglistModule {

    /**
     * CarInfoFinancinglistModel must itself be injectable, or the component fails to compile.
     */
    @Binds
    abstract CarInfoFinancinglistContract.Model bindCarInfoFinancinglistModel(CarInfoFinancinglistModel model);
}
