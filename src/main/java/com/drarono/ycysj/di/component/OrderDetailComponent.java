/*
 * Dagger component that injects OrderDetailActivity from three sources: OrderDetailModule's
 * bindings, a builder-supplied View, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OrderDetailModule;
import com.drarono.ycysj.mvp.contract.OrderDetailContract;
import com.drarono.ycysj.mvp.ui.activity.order.OrderDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailModule.class, dependencies = AppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either setter was skipped; each call returns a new
         * component with its own scoped instances.
         */
        OrderDetailComponent build();
    }
}
