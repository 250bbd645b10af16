/*
 * Dagger supplies CheckPersonListModel for CheckPersonListContract.Model requests.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.model.CheckPersonListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CheckPersonListModule {

    /**
     * Binding this Model type again in the same component is a duplicate-binding error.
     */
    @Binds
    abstract CheckPersonListContract.Model bindCheckPersonListModel(CheckPersonListModel model);
}
