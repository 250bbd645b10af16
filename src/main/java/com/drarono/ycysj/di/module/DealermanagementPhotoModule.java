/*
 * Binds DealermanagementPhotoContract.Model to DealermanagementPhotoModel for Dagger injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.model.DealermanagementPhotoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DealermanagementPhotoModule {

    /**
     * Binding this Model type again in one component is a duplicate-binding error.
     */
    @Binds
    abstract DealermanagementPhotoContract.Model bindDealermanagementPhotoModel(DealermanagementPhotoModel model);
}
