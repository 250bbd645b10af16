/*
 * Creates the activity-scoped Dagger graph that fills BusinessDetailsActivity, using
 * BusinessDetailsModule and the parent AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.BusinessDetailsModule;
import com.drarono.ycysj.mvp.contract.BusinessDetailsContract;
import com.drarono.ycysj.mvp.ui.activity.BusinessDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = BusinessDetailsModule.class, dependencies = AppComponent.class)
public interface BusinessDetailsComponent {
    /**
     * Injects the annotated members of the given activity, which are resolved against the module
     * and AppComponent.
     */
    void inject(BusinessDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BusinessDetailsContract.View view);

        /**
         * Required dependency: if it is left unset, build() throws instead of returning a
         * component.
         */
        Builder appComponent(AppComponent appComponent);

        BusinessDetailsComponent build();
    }
}
