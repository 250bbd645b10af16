/*
 * Dagger component that injects VersionInfoActivity from VersionInfoModule, a View supplied at
 * build time and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.VersionInfoModule;
import com.drarono.ycysj.mvp.contract.VersionInfoContract;
import com.drarono.ycysj.mvp.ui.activity.mine.VersionInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = VersionInfoModule.class, dependencies = AppComponent.class)
public interface VersionInfoComponent {
    void inject(VersionInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this instance the VersionInfoContract.View binding for the whole graph; passing
         * null throws because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(VersionInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        VersionInfoComponent build();
    }
}
