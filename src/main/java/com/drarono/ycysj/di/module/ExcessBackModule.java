/*
 * Lets injected code receive an ExcessBackModel as ExcessBackContract.Model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.model.ExcessBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ExcessBackModule {

    /**
     * Dagger generates the delegation, so no body is needed.
     */
    @Binds
    abstract ExcessBackContract.Model bindExcessBackModel(ExcessBackModel model);
}
