/*
 * Fills EvaluationonDetailActivity's @Inject fields from EvaluationonDetailModule, its contract
 * view and objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.EvaluationonDetailModule;
import com.drarono.ycysj.mvp.contract.EvaluationonDetailContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.EvaluationonDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = EvaluationonDetailModule.class, dependencies = AppComponent.class)
public interface EvaluationonDetailComponent {
    /**
     * Members injection only; the activity instance is created elsewhere and passed in.
     */
    void inject(EvaluationonDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module providers can take it as a parameter; null throws.
         */
        @BindsInstance
        Builder view(EvaluationonDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        EvaluationonDetailComponent build();
    }
}
