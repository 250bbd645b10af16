/*
 * Dagger answers CollectionDetaillistContract.Model requests with a CollectionDetaillistModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionDetaillistContract;
import com.drarono.ycysj.mvp.model.CollectionDetaillistModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionDetaillistModule {

    /**
     * CollectionDetaillistModel must itself be injectable for this binding to compile.
     */
    @Binds
    abstract CollectionDetaillistContract.Model bindCollectionDetaillistModel(CollectionDetaillistModel model);
}
