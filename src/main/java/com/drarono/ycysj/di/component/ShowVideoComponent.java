/*
 * Dagger component that injects ShowVideoActivity from ShowVideoModule, the View handed to its
 * builder and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowVideoModule;
import com.drarono.ycysj.mvp.contract.ShowVideoContract;
import com.drarono.ycysj.mvp.ui.activity.ShowVideoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ShowVideoModule.class, dependencies = AppComponent.class)
public interface ShowVideoComponent {
    void inject(ShowVideoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given instance satisfies every ShowVideoContract.View request; null fails at once
         * because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(ShowVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShowVideoComponent build();
    }
}
