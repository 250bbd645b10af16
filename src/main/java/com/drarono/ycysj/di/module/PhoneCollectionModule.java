/*
 * Binds PhoneCollectionContract.Model to its PhoneCollectionModel implementation in the Dagger
 * graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.PhoneCollectionContract;
import com.drarono.ycysj.mvp.model.PhoneCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhoneCollectionModule {

    /**
     * No scope annotation here, so scoping comes from PhoneCollectionModel.
     */
    @Binds
    abstract PhoneCollectionContract.Model bindPhoneCollectionModel(PhoneCollectionModel model);
}
