/*
 * Binds MateContract.Model to MateModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MateContract;
import com.drarono.ycysj.mvp.model.MateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MateModule {

    /**
     * There is no scope annotation, so scoping follows MateModel itself.
     */
    @Binds
    abstract MateContract.Model bindMateModel(MateModel model);
}
