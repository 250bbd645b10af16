/*
 * Dagger supplies OrderTagModel where OrderTagContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.model.OrderTagModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderTagModule {

    /**
     * Dagger generates the delegation, so no body is needed.
     */
    @Binds
    abstract OrderTagContract.Model bindOrderTagModel(OrderTagModel model);
}
