/*
 * Maps RemitApplyActivityContract.Model onto RemitApplyActivityModel for injection.
 */
package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.model.RemitApplyActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemitApplyActivityModule {

    /**
     * Binding this Model type again in one component is a duplicate-binding error.
     */
    @Binds
    abstract RemitApplyActivityContract.Model bindRemitApplyActivityModel(RemitApplyActivityModel model);
}
