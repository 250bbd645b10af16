/*
 * Maps MianQianContract.Model onto its MianQianModel implementation.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MianQianContract;
import com.drarono.ycysj.mvp.model.MianQianModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MianQianModule {

    /**
     * Binding the same Model type twice in one component fails at compile time.
     */
    @Binds
    abstract MianQianContract.Model bindMianQianModel(MianQianModel model);
}
