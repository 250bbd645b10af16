/*
 * Binds CarFinancingListContract.Model to CarFinancingListModel for Dagger injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CarFinancingListContract;
import com.drarono.ycysj.mvp.model.CarFinancingListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CarFinancingListModule {

    /**
     * Binding this Model type twice in one component fails at compile time.
     */
    @Binds
    abstract CarFinancingListContract.Model bindCarFinancingListModel(CarFinancingListModel model);
}
