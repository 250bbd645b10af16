/*
 * Binds ShowMediaContract.Model to ShowMediaModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.model.ShowMediaModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShowMediaModule {

    /**
     * Dagger generates the delegation, so this abstract method needs no body.
     */
    @Binds
    abstract ShowMediaContract.Model bindShowMediaModel(ShowMediaModel model);
}
