/*
 * Dagger module binding TabHomeContract.Model to TabHomeModel for whichever component installs it.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.TabHomeContract;
import com.pelvatec.mvp.model.TabHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TabHomeModule {

    @Binds
    abstract TabHomeContract.Model bindTabHomeModel(TabHomeModel model);
}
