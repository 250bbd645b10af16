package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.model.AssessmentnoticeModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected AssessmentnoticeModel.
 */
@Module
public abstract class AssessmentnoticeModule {

    @Binds
    abstract AssessmentnoticeContract.Model bindAssessmentnoticeModel(AssessmentnoticeModel model);
}
