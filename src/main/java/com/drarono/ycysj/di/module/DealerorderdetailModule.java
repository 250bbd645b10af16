/*
 * Dagger module that binds DealerorderdetailModel as the implementation injected wherever
 * DealerorderdetailContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealerorderdetailContract;
import com.drarono.ycysj.mvp.model.DealerorderdetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealerorderdetailModule {

    @Binds
    abstract DealerorderdetailContract.Model bindDealerorderdetailModel(DealerorderdetailModel model);
}
