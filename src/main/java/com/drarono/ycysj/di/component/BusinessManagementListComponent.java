/*
 * Activity-scoped Dagger graph that injects BusinessManagementListActivity with bindings from
 * BusinessManagementListModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BusinessManagementListModule;
import com.drarono.ycysj.mvp.contract.BusinessManagementListContract;
import com.drarono.ycysj.mvp.ui.activity.BusinessManagementListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = BusinessManagementListModule.class, dependencies = AppComponent.class)
public interface BusinessManagementListComponent {
    /**
     * Fills only the passed activity's annotated members; the component keeps no reference to it.
     */
    void inject(BusinessManagementListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessManagementListContract.View view);

        /**
         * Supplies the parent graph; only what AppComponent exposes can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing, because both are required.
         */
        BusinessManagementListComponent build();
    }
}
