/*
 * Dagger provides RemitDetailModel for RemitDetailContract.Model requests.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.model.RemitDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemitDetailModule {

    /**
     * There is no scope annotation, so scoping follows RemitDetailModel itself.
     */
    @Binds
    abstract RemitDetailContract.Model bindRemitDetailModel(RemitDetailModel model);
}
