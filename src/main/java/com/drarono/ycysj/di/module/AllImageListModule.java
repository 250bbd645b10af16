/*
 * Abstract Dagger module that aliases AllImageListContract.Model to AllImageListModel, so
 * consumers receive the model without a separate provider method.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AllImageListContract;
import com.drarono.ycysj.mvp.model.AllImageListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AllImageListModule {

    @Binds
    abstract AllImageListContract.Model bindAllImageListModel(AllImageListModel model);
}
