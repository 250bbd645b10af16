/*
 * Activity-scoped Dagger graph that fills QuickResetActivityActivity using
 * QuickResetActivityModule plus what AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.QuickResetActivityModule;
import com.drarono.ycysj.mvp.contract.QuickResetActivityContract;
import com.drarono.ycysj.mvp.ui.activity.login.QuickResetActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = QuickResetActivityModule.class, dependencies = AppComponent.class)
public interface QuickResetActivityComponent {
    void inject(QuickResetActivityActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given QuickResetActivityContract.View into the graph; null is rejected by
         * default.
         */
        @BindsInstance
        Builder view(QuickResetActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent; if either is missing, build() throws.
         */
        QuickResetActivityComponent build();
    }
}
