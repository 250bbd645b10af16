package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.SecondCarEvaluationPhotoContract;
import com.drarono.ycysj.mvp.model.SecondCarEvaluationPhotoModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected SecondCarEvaluationPhotoModel.
 */
@Module
public abstract class SecondCarEvaluationPhotoModule {

    @Binds
    abstract SecondCarEvaluationPhotoContract.Model bindSecondCarEvaluationPhotoModel(SecondCarEvaluationPhotoModel model);
}
