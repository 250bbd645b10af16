/*
 * Dagger component for OrderHistoryFragmentFragment with fragment scope. It combines the
 * fragment's contract view from the Builder, the app-wide AppComponent and
 * OrderHistoryFragmentModule so inject can fill the fragment's fields.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvatec.di.module.OrderHistoryFragmentModule;
import com.pelvatec.mvp.contract.OrderHistoryFragmentContract;
import com.pelvatec.mvp.ui.fragment.bill.OrderHistoryFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 账单历史
 */

@FragmentScope
@Component(modules = OrderHistoryFragmentModule.class, dependencies = AppComponent.class)
public interface OrderHistoryFragmentComponent {
    void inject(OrderHistoryFragmentFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OrderHistoryFragmentContract.View view);

        /**
         * Required: build throws if this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        OrderHistoryFragmentComponent build();
    }
}
