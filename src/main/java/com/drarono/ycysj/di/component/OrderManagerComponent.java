/*
 * Dagger component that injects OrderManagerActivity from OrderManagerModule's bindings, the View
 * bound through its builder and what AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderManagerModule;
import com.drarono.ycysj.mvp.contract.OrderManagerContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderManagerModule.class, dependencies = AppComponent.class)
public interface OrderManagerComponent {
    void inject(OrderManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderManagerComponent build();
    }
}
