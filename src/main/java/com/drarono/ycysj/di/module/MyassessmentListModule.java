package com.drarono.ycysj.di.module;

import com.drarono.ycysj.mvp.contract.MyassessmentListContract;
import com.drarono.ycysj.mvp.model.MyassessmentListModel;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger satisfies requests for the contract's Model with an injected MyassessmentListModel.
 */
@Module
public abstract class MyassessmentListModule {

    @Binds
    abstract MyassessmentListContract.Model bindMyassessmentListModel(MyassessmentListModel model);
}
