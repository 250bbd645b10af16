/*
 * Dagger module binding TabMineContract.Model to TabMineModel for whichever component installs it.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.TabMineContract;
import com.pelvatec.mvp.model.TabMineModel;

import dagger.Binds;
import dagger.Module;

/**
 * 我的
 */

@Module
public abstract class TabMineModule {

    @Binds
    abstract TabMineContract.Model bindTabMineModel(TabMineModel model);
}
