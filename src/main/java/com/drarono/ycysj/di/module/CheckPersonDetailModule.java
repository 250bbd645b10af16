/*
 * Binds CheckPersonDetailContract.Model to CheckPersonDetailModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.model.CheckPersonDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckPersonDetailModule {

    /**
     * CheckPersonDetailModel must be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract CheckPersonDetailContract.Model bindCheckPersonDetailModel(CheckPersonDetailModel model);
}
