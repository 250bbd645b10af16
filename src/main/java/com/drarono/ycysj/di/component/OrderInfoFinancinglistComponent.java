/*
 * Fragment-scoped Dagger component that injects OrderInfoFinancinglistFragment from
 * OrderInfoFinancinglistModule, a View given to the builder and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.OrderInfoFinancinglistModule;
import com.drarono.ycysj.mvp.contract.OrderInfoFinancinglistContract;
import com.drarono.ycysj.mvp.ui.fragment.OrderInfoFinancinglistFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = OrderInfoFinancinglistModule.class, dependencies = AppComponent.class)
public interface OrderInfoFinancinglistComponent {
    void inject(OrderInfoFinancinglistFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed View the single binding for OrderInfoFinancinglistContract.View;
         * passing null throws immediately because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(OrderInfoFinancinglistContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderInfoFinancinglistComponent build();
    }
}
