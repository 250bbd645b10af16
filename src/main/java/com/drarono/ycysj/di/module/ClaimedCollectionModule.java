/*
 * Maps ClaimedCollectionContract.Model to ClaimedCollectionModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.ClaimedCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ClaimedCollectionModule {

    /**
     * No scope annotation here, so any scoping comes from ClaimedCollectionModel.
     */
    @Binds
    abstract ClaimedCollectionContract.Model bindClaimedCollectionModel(ClaimedCollectionModel model);
}
