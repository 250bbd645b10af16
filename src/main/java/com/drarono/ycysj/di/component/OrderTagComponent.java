/*
 * Dagger component that injects OrderTagActivity from three sources: OrderTagModule, a
 * builder-supplied View, and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderTagModule;
import com.drarono.ycysj.mvp.contract.OrderTagContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderTagActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderTagModule.class, dependencies = AppComponent.class)
public interface OrderTagComponent {
    void inject(OrderTagActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderTagContract.View view);

        /**
         * Required: only the provision methods declared on AppComponent are visible to this graph.
         */
        Builder appComponent(AppComponent appComponent);

        OrderTagComponent build();
    }
}
