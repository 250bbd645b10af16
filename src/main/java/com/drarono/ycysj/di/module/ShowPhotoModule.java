package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.model.ShowPhotoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected ShowPhotoModel.
 */
@Module
public abstract class ShowPhotoModule {

    @Binds
    abstract ShowPhotoContract.Model bindShowPhotoModel(ShowPhotoModel model);
}
