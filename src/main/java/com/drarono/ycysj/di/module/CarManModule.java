/*
 * Binds CarManContract.Model to CarManModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarManContract;
import com.drarono.ycysj.mvp.model.CarManModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarManModule {

    /**
     * There is no scope annotation, so scoping follows CarManModel itself.
     */
    @Binds
    abstract CarManContract.Model bindCarManModel(CarManModel model);
}
