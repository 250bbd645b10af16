/*
 * Maps DealerpiecesBuyCarContract.Model onto DealerpiecesBuyCarModel in the graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesBuyCarContract;
import com.drarono.ycysj.mvp.model.DealerpiecesBuyCarModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesBuyCarModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract DealerpiecesBuyCarContract.Model bindDealerpiecesBuyCarModel(DealerpiecesBuyCarModel model);
}
