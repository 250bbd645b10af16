/*
 * Dagger module that binds MyBillActivityContract.Model to MyBillActivityModel for the component
 * that installs it.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.MyBillActivityContract;
import com.pelvatec.mvp.model.MyBillActivityModel;

import dagger.Binds;
import dagger.Module;

/**
 *我的账单
 */

@Module
public abstract class MyBillActivityModule {

    @Binds
    abstract MyBillActivityContract.Model bindMyBillActivityModel(MyBillActivityModel model);
}
