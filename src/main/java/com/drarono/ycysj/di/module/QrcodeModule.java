/*
 * Binds QrcodeContract.Model to QrcodeModel for Dagger.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.QrcodeContract;
import com.drarono.ycysj.mvp.model.QrcodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * The class is abstract, so Dagger never constructs it.
 */
@Module
public abstract class QrcodeModule {

    @Binds
    abstract QrcodeContract.Model bindQrcodeModel(QrcodeModel model);
}
