package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.drarono.ycysj.mvp.model.CreatPhotoListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected CreatPhotoListModel.
 */
@Module
public abstract class CreatPhotoListModule {

    @Binds
    abstract CreatPhotoListContract.Model bindCreatPhotoListModel(CreatPhotoListModel model);
}
