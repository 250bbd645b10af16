/*
 * Dagger answers DealerpiecesAssociatesContract.Model requests with a DealerpiecesAssociatesModel.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerpiecesAssociatesContract;
import com.drarono.ycysj.mvp.model.DealerpiecesAssociatesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerpiecesAssociatesModule {

    /**
     * No scope annotation here, so scoping comes from the implementation class.
     */
    @Binds
    abstract DealerpiecesAssociatesContract.Model bindDealerpiecesAssociatesModel(DealerpiecesAssociatesModel model);
}
