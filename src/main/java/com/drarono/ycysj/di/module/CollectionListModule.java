/*
 * Lets presenters receive a CollectionListModel as CollectionListContract.Model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CollectionListContract;
import com.drarono.ycysj.mvp.model.CollectionListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectionListModule {

    /**
     * Binding the same Model type twice in one component fails at compile time.
     */
    @Binds
    abstract CollectionListContract.Model bindCollectionListModel(CollectionListModel model);
}
