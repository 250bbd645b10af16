/*
 * Dagger component that injects OrderTypeActivity from OrderTypeModule's bindings, the View passed
 * at build time and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderTypeModule;
import com.drarono.ycysj.mvp.contract.OrderTypeContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderTypeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Module bindings marked with this scope are shared within one component instance and recreated
 * when a new one is built.
 */
@ActivityScope
@Component(modules = OrderTypeModule.class, dependencies = AppComponent.class)
public interface OrderTypeComponent {
    void inject(OrderTypeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderTypeComponent build();
    }
}
