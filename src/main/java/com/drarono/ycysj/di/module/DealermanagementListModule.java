/*
 * Maps DealermanagementListContract.Model to DealermanagementListModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementListContract;
import com.drarono.ycysj.mvp.model.DealermanagementListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealermanagementListModule {

    /**
     * DealermanagementListModel must be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract DealermanagementListContract.Model bindDealermanagementListModel(DealermanagementListModel model);
}
