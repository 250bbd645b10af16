/*
 * Binds NotClaimedCollectionContract.Model to NotClaimedCollectionModel for Dagger injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.model.NotClaimedCollectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotClaimedCollectionModule {

    /**
     * NotClaimedCollectionModel must be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract NotClaimedCollectionContract.Model bindNotClaimedCollectionModel(NotClaimedCollectionModel model);
}
