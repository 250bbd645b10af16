/*
 * Fragment-scoped Dagger graph that fills BusinessManagementFragment from BusinessManagementModule
 * and AppComponent; @FragmentScope bindings live once per built component.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.BusinessManagementModule;
import com.drarono.ycysj.mvp.contract.BusinessManagementContract;
import com.drarono.ycysj.mvp.ui.fragment.BusinessManagementFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = BusinessManagementModule.class, dependencies = AppComponent.class)
public interface BusinessManagementComponent {
    /**
     * Call this before the fragment uses its injected members; each call fills that one fragment
     * instance.
     */
    void inject(BusinessManagementFragment fragment);

    /**
     * Usage order: set view and appComponent, then call build(); both setters are mandatory.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessManagementContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessManagementComponent build();
    }
}
