/*
 * Injects JzgStatusFragment from JzgStatusModule, its contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.JzgStatusModule;
import com.drarono.ycysj.mvp.contract.JzgStatusContract;
import com.drarono.ycysj.mvp.ui.fragment.JzgStatusFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = JzgStatusModule.class, dependencies = AppComponent.class)
public interface JzgStatusComponent {
    /**
     * Performs members injection on an existing fragment instance.
     */
    void inject(JzgStatusFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view by type JzgStatusContract.View; null throws.
         */
        @BindsInstance
        Builder view(JzgStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both inputs were set.
         */
        JzgStatusComponent build();
    }
}
