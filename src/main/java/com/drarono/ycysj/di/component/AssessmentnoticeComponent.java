package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AssessmentnoticeModule;
import com.drarono.ycysj.mvp.contract.AssessmentnoticeContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.AssessmentnoticeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = AssessmentnoticeModule.class, dependencies = AppComponent.class)
public interface AssessmentnoticeComponent {
    void inject(AssessmentnoticeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AssessmentnoticeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AssessmentnoticeComponent build();
    }
}
