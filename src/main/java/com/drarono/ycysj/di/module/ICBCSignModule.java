/*
 * Dagger supplies ICBCSignModel where ICBCSignContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.model.ICBCSignModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ICBCSignModule {

    /**
     * ICBCSignModel must be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract ICBCSignContract.Model bindICBCSignModel(ICBCSignModel model);
}
