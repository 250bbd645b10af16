/*
 * Maps CarChooseContract.Model to CarChooseModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarChooseContract;
import com.drarono.ycysj.mvp.model.CarChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarChooseModule {

    /**
     * Binding the same Model type again in one component is a duplicate-binding error.
     */
    @Binds
    abstract CarChooseContract.Model bindCarChooseModel(CarChooseModel model);
}
