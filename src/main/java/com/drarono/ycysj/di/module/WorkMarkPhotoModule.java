package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.WorkMarkPhotoContract;
import com.drarono.ycysj.mvp.model.WorkMarkPhotoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected WorkMarkPhotoModel.
 */
@Module
public abstract class WorkMarkPhotoModule {

    @Binds
    abstract WorkMarkPhotoContract.Model bindWorkMarkPhotoModel(WorkMarkPhotoModel model);
}
