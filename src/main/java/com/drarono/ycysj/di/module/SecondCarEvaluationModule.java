package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.model.SecondCarEvaluationModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected SecondCarEvaluationModel.
 */
@Module
public abstract class SecondCarEvaluationModule {

    @Binds
    abstract SecondCarEvaluationContract.Model bindSecondCarEvaluationModel(SecondCarEvaluationModel model);
}
