/*
 * Dagger module binding MyOrderListActivityContract.Model to MyOrderListActivityModel; it declares
 * no other bindings.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.MyOrderListActivityContract;
import com.pelvatec.mvp.model.MyOrderListActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MyOrderListActivityModule {

    @Binds
    abstract MyOrderListActivityContract.Model bindMyOrderListActivityModel(MyOrderListActivityModel model);
}
