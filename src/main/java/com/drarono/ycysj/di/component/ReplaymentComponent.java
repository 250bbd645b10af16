/*
 * Builds the activity-scoped Dagger graph that injects ReplaymentActivity from ReplaymentModule
 * and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ReplaymentModule;
import com.drarono.ycysj.mvp.contract.ReplaymentContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.ReplaymentActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ReplaymentModule.class, dependencies = AppComponent.class)
public interface ReplaymentComponent {
    /**
     * Fills only this activity's annotated members, so it must run before they are used.
     */
    void inject(ReplaymentActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ReplaymentContract.View view);

        /**
         * Mandatory parent graph; only AppComponent's provision methods are reachable from here.
         */
        Builder appComponent(AppComponent appComponent);

        ReplaymentComponent build();
    }
}
