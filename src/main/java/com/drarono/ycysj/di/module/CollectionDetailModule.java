/*
 * Binds CollectionDetailContract.Model to its CollectionDetailModel implementation.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionDetailContract;
import com.drarono.ycysj.mvp.model.CollectionDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Kept abstract because it carries only a binding and is never constructed.
 */
@Module
public abstract class CollectionDetailModule {

    @Binds
    abstract CollectionDetailContract.Model bindCollectionDetailModel(CollectionDetailModel model);
}
