/*
 * Dagger component for ExpenseCalendarFragmentFragment, scoped to the fragment. Its Builder takes
 * the fragment's contract view and the shared AppComponent, and inject then supplies the
 * fragment's fields from those plus ExpenseCalendarFragmentModule.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvatec.di.module.ExpenseCalendarFragmentModule;
import com.pelvatec.mvp.contract.ExpenseCalendarFragmentContract;
import com.pelvatec.mvp.ui.fragment.bill.ExpenseCalendarFragmentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 费用日历
 */

@FragmentScope
@Component(modules = ExpenseCalendarFragmentModule.class, dependencies = AppComponent.class)
public interface ExpenseCalendarFragmentComponent {
    void inject(ExpenseCalendarFragmentFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view lets injected classes receive the fragment as their view.
         */
        @BindsInstance
        Builder view(ExpenseCalendarFragmentContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExpenseCalendarFragmentComponent build();
    }
}
