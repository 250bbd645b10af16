/*
 * Combines AccountinformationModule's bindings with the objects AppComponent exposes into one
 * activity-scoped Dagger graph, which then fills AccountinformationActivity.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AccountinformationModule;
import com.drarono.ycysj.mvp.contract.AccountinformationContract;
import com.drarono.ycysj.mvp.ui.activity.AccountinformationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = AccountinformationModule.class, dependencies = AppComponent.class)
public interface AccountinformationComponent {
    void inject(AccountinformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated build() fails if this or appComponent was never called, because both
         * are required inputs.
         */
        @BindsInstance
        Builder view(AccountinformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountinformationComponent build();
    }
}
