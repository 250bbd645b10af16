/*
 * Dagger supplies CarFinancingModel where CarFinancingContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingContract;
import com.drarono.ycysj.mvp.model.CarFinancingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFinancingModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract CarFinancingContract.Model bindCarFinancingModel(CarFinancingModel model);
}
