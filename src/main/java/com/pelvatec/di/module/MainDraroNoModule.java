package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.MainDraroNoContract;
import com.pelvatec.mvp.model.MainDraroNoModel;

import dagger.Binds;
import dagger.Module;

/**
 * 主页
 */


@Module
public abstract class MainDraroNoModule {

    /**
     * Requests for MainDraroNoContract.Model are served by the injectable MainDraroNoModel.
     */
    @Binds
    abstract MainDraroNoContract.Model bindMainDraroNoModel(MainDraroNoModel model);
}
