/*
 * Lets Dagger supply an injected TongDunModel wherever TongDunContract.Model is requested.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.model.TongDunModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TongDunModule {

    @Binds
    abstract TongDunContract.Model bindTongDunModel(TongDunModel model);
}
