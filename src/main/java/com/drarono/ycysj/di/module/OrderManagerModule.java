/*
 * Binds OrderManagerContract.Model to OrderManagerModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.model.OrderManagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderManagerModule {

    /**
     * There is no scope annotation, so scoping follows OrderManagerModel.
     */
    @Binds
    abstract OrderManagerContract.Model bindOrderManagerModel(OrderManagerModel model);
}
