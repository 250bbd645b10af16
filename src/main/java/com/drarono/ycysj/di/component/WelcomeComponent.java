/*
 * Dagger component that injects WelcomeActivity from three sources: WelcomeModule, a
 * builder-supplied View, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.drarono.ycysj.di.module.WelcomeModule;
import com.drarono.ycysj.mvp.contract.WelcomeContract;
import com.drarono.ycysj.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * WelcomeModule bindings that carry ActivityScope live as long as one built component.
 */
@ActivityScope
@Component(modules = WelcomeModule.class, dependencies = AppComponent.class)
public interface WelcomeComponent {
    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
