/*
 * Dagger component that injects ShowMediaActivity from three sources: ShowMediaModule, the View
 * passed at build time, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShowMediaModule;
import com.drarono.ycysj.mvp.contract.ShowMediaContract;
import com.drarono.ycysj.mvp.ui.activity.ShowMediaActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings in ShowMediaModule are created once for each built component.
 */
@ActivityScope
@Component(modules = ShowMediaModule.class, dependencies = AppComponent.class)
public interface ShowMediaComponent {
    void inject(ShowMediaActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShowMediaContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShowMediaComponent build();
    }
}
