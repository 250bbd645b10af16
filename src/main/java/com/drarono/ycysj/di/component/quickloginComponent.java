/*
 * Dagger component that injects QuickloginActivity from quickloginModule, a builder-supplied View
 * and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.quickloginModule;
import com.drarono.ycysj.mvp.contract.quickloginContract;
import com.drarono.ycysj.mvp.ui.activity.login.QuickloginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = quickloginModule.class, dependencies = AppComponent.class)
public interface quickloginComponent {
    void inject(QuickloginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(quickloginContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was skipped; each call returns a
         * new graph with its own scoped instances.
         */
        quickloginComponent build();
    }
}
