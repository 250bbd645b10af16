/*
 * Dagger provides CloseCoolectionModel wherever CloseCoolectionContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.model.CloseCoolectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CloseCoolectionModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract CloseCoolectionContract.Model bindCloseCoolectionModel(CloseCoolectionModel model);
}
