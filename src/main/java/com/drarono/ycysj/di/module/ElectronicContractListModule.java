/*
 * Binds ElectronicContractListContract.Model to ElectronicContractListModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.model.ElectronicContractListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ElectronicContractListModule {

    /**
     * Binding the same Model type twice in one component fails at compile time.
     */
    @Binds
    abstract ElectronicContractListContract.Model bindElectronicContractListModel(ElectronicContractListModel model);
}
