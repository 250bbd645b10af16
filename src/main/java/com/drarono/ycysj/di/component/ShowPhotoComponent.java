/*
 * Dagger component that injects ShowPhotoActivity from ShowPhotoModule's bindings, a
 * builder-supplied View and what AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowPhotoModule;
import com.drarono.ycysj.mvp.contract.ShowPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.ShowPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ShowPhotoModule.class, dependencies = AppComponent.class)
public interface ShowPhotoComponent {
    void inject(ShowPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShowPhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either setter was skipped; each call yields a fresh
         * graph with its own scoped instances.
         */
        ShowPhotoComponent build();
    }
}
