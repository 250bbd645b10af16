/*
 * Dagger supplies OpenCarModel for OpenCarContract.Model requests.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OpenCarContract;
import com.drarono.ycysj.mvp.model.OpenCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OpenCarModule {

    /**
     * No scope annotation here, so scoping follows OpenCarModel.
     */
    @Binds
    abstract OpenCarContract.Model bindOpenCarModel(OpenCarModel model);
}
