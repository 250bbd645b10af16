/*
 * Binds BaiRongContract.Model to BaiRongModel in the Dagger graph.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.BaiRongContract;
import com.drarono.ycysj.mvp.model.BaiRongModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BaiRongModule {

    /**
     * BaiRongModel must itself be obtainable from the graph, or compilation fails.
     */
    @Binds
    abstract BaiRongContract.Model bindBaiRongModel(BaiRongModel model);
}
