/*
 * Dagger supplies MianQianListModel where MianQianListContract.Model is injected.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.model.MianQianListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MianQianListModule {

    /**
     * Dagger generates the delegation, so this abstract method has no body.
     */
    @Binds
    abstract MianQianListContract.Model bindMianQianListModel(MianQianListModel model);
}
