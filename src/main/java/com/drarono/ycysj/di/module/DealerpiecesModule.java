/*
 * Dagger supplies DealerpiecesModel wherever DealerpiecesContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.model.DealerpiecesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesModule {

    /**
     * DealerpiecesModel must itself be injectable for this to compile.
     */
    @Binds
    abstract DealerpiecesContract.Model bindDealerpiecesModel(DealerpiecesModel model);
}
