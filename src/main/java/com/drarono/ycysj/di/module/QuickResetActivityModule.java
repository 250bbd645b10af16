/*
 * Dagger module that binds QuickResetActivityModel as the implementation injected wherever
 * QuickResetActivityContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.QuickResetActivityContract;
import com.drarono.ycysj.mvp.model.QuickResetActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuickResetActivityModule {

    @Binds
    abstract QuickResetActivityContract.Model bindQuickResetActivityModel(QuickResetActivityModel model);
}
