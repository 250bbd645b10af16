/*
 * Dagger component that fills OrderCreditDetailActivity's injectable members from
 * OrderCreditDetailModule, the View bound at build time and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderCreditDetailModule;
import com.drarono.ycysj.mvp.contract.OrderCreditDetailContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderCreditDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ActivityScope bindings in OrderCreditDetailModule live exactly as long as one built component
 * instance.
 */
@ActivityScope
@Component(modules = OrderCreditDetailModule.class, dependencies = AppComponent.class)
public interface OrderCreditDetailComponent {
    void inject(OrderCreditDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderCreditDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderCreditDetailComponent build();
    }
}
