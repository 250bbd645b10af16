/*
 * Declares the activity-scoped Dagger graph for BusinessManagementImageActivity, fed by
 * BusinessManagementImageModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BusinessManagementImageModule;
import com.drarono.ycysj.mvp.contract.BusinessManagementImageContract;
import com.drarono.ycysj.mvp.ui.activity.BusinessManagementImageActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = BusinessManagementImageModule.class, dependencies = AppComponent.class)
public interface BusinessManagementImageComponent {
    void inject(BusinessManagementImageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module bindings can request
         * BusinessManagementImageContract.View.
         */
        @BindsInstance
        Builder view(BusinessManagementImageContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessManagementImageComponent build();
    }
}
