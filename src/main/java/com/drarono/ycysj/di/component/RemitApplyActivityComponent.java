/*
 * Dagger component that injects RemitApplyActivityActivity from three sources:
 * RemitApplyActivityModule, the View passed to its builder, and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RemitApplyActivityModule;
import com.drarono.ycysj.mvp.contract.RemitApplyActivityContract;
import com.drarono.ycysj.mvp.ui.activity.RemitApplyActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RemitApplyActivityModule.class, dependencies = AppComponent.class)
public interface RemitApplyActivityComponent {
    void inject(RemitApplyActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RemitApplyActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing; each successful call
         * returns an independent graph with its own scoped objects.
         */
        RemitApplyActivityComponent build();
    }
}
