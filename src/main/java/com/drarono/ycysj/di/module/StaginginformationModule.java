/*
 * Binds StaginginformationContract.Model to StaginginformationModel, so Dagger injects that model
 * wherever the contract's Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.model.StaginginformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StaginginformationModule {

    @Binds
    abstract StaginginformationContract.Model bindStaginginformationModel(StaginginformationModel model);
}
