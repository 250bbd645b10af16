/*
 * Dagger supplies AssociatesModel wherever AssociatesContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.model.AssociatesModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AssociatesModule {

    /**
     * The method has no body because Dagger writes the delegation at compile time.
     */
    @Binds
    abstract AssociatesContract.Model bindAssociatesModel(AssociatesModel model);
}
