/*
 * Injects JzgBackActivity with objects from JzgBackModule, the passed contract view and
 * AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.JzgBackModule;
import com.drarono.ycysj.mvp.contract.JzgBackContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.JzgBackActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = JzgBackModule.class, dependencies = AppComponent.class)
public interface JzgBackComponent {
    void inject(JzgBackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(JzgBackContract.View view);

        /**
         * Mandatory; only AppComponent's exposed objects are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws if view or appComponent is missing.
         */
        JzgBackComponent build();
    }
}
