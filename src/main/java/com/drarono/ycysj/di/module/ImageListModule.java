/*
 * Maps ImageListContract.Model to ImageListModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ImageListContract;
import com.drarono.ycysj.mvp.model.ImageListModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger never constructs it and only reads its binding.
 */
@Module
public abstract class ImageListModule {

    @Binds
    abstract ImageListContract.Model bindImageListModel(ImageListModel model);
}
