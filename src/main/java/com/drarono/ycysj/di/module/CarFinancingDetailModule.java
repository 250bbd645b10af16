/*
 * Dagger hands out CarFinancingDetailModel for CarFinancingDetailContract.Model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingDetailContract;
import com.drarono.ycysj.mvp.model.CarFinancingDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Kept abstract because it holds only a binding and is never constructed.
 */
@Module
public abstract class CarFinancingDetailModule {

    /**
     * CarFinancingDetailModel must be obtainable from the graph for this to compile.
     */
    @Binds
    abstract CarFinancingDetailContract.Model bindCarFinancingDetailModel(CarFinancingDetailModel model);
}
