/*
 * Dagger module that lets requests for OrderHistoryFragmentContract.Model be met by an
 * OrderHistoryFragmentModel that Dagger builds.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.OrderHistoryFragmentContract;
import com.pelvatec.mvp.model.OrderHistoryFragmentModel;

import dagger.Binds;
import dagger.Module;

/**
 * 历史账单
 */

@Module
public abstract class OrderHistoryFragmentModule {

    @Binds
    abstract OrderHistoryFragmentContract.Model bindOrderHistoryFragmentModel(OrderHistoryFragmentModel model);
}
