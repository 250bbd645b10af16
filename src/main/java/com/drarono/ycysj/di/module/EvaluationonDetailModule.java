package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.model.EvaluationonDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected EvaluationonDetailModel.
 */
@Module
public abstract class EvaluationonDetailModule {

    @Binds
    abstract EvaluationonDetailContract.Model bindEvaluationonDetailModel(EvaluationonDetailModel model);
}
