/*
 * Dagger module that binds AddMiddleModel as the implementation injected for
 * AddMiddleContract.Model.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AddMiddleContract;
import com.drarono.ycysj.mvp.model.AddMiddleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddMiddleModule {

    @Binds
    abstract AddMiddleContract.Model bindAddMiddleModel(AddMiddleModel model);

}
