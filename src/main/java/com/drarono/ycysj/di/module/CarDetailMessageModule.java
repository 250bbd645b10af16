/*
 * Binds CarDetailMessageContract.Model to its CarDetailMessageModel implementation in Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarDetailMessageContract;
import com.drarono.ycysj.mvp.model.CarDetailMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarDetailMessageModule {

    /**
     * Dagger generates the delegation, so this abstract method needs no body.
     */
    @Binds
    abstract CarDetailMessageContract.Model bindCarDetailMessageModel(CarDetailMessageModel model);
}
