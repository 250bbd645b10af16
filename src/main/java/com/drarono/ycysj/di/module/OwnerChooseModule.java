/*
 * Dagger provides OwnerChooseModel wherever OwnerChooseContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.model.OwnerChooseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OwnerChooseModule {

    /**
     * Binding the same Model type twice in one component fails at compile time.
     */
    @Binds
    abstract OwnerChooseContract.Model bindOwnerChooseModel(OwnerChooseModel model);
}
