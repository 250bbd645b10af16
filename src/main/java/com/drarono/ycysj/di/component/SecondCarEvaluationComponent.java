/*
 * Dagger component that injects SecondCarEvaluationActivity from three sources:
 * SecondCarEvaluationModule's bindings, a View supplied at build time, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.SecondCarEvaluationModule;
import com.drarono.ycysj.mvp.contract.SecondCarEvaluationContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.SecondCarEvaluationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = SecondCarEvaluationModule.class, dependencies = AppComponent.class)
public interface SecondCarEvaluationComponent {
    void inject(SecondCarEvaluationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SecondCarEvaluationContract.View view);

        /**
         * Mandatory; only AppComponent's declared provision methods are reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        SecondCarEvaluationComponent build();
    }
}
