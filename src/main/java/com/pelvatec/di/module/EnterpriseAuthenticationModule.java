/*
 * Dagger module that answers requests for EnterpriseAuthenticationContract.Model with
 * EnterpriseAuthenticationModel, which Dagger must be able to construct itself.
 */
package com.pelvatec.di.module;

import com.pelvatec.mvp.contract.EnterpriseAuthenticationContract;
import com.pelvatec.mvp.model.EnterpriseAuthenticationModel;

import dagger.Binds;
import dagger.Module;

/**
 *企业认证
 */

@Module
public abstract class EnterpriseAuthenticationModule {

    @Binds
    abstract EnterpriseAuthenticationContract.Model bindEnterpriseAuthenticationModel(EnterpriseAuthenticationModel model);
}
