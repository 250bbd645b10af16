/*
 * Dagger component that injects OrderCreditActivity from OrderCreditModule, a builder-supplied
 * View and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderCreditModule;
import com.drarono.ycysj.mvp.contract.OrderCreditContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderCreditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderCreditModule.class, dependencies = AppComponent.class)
public interface OrderCreditComponent {
    void inject(OrderCreditActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderCreditContract.View view);

        /**
         * This dependency is mandatory, and the graph can reach only the provision methods
         * AppComponent declares, not its internal bindings.
         */
        Builder appComponent(AppComponent appComponent);

        OrderCreditComponent build();
    }
}
