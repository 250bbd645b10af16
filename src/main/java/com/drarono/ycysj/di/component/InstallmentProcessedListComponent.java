/*
 * Fills InstallmentProcessedListFragment's @Inject fields from InstallmentProcessedListModule, the
 * contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.InstallmentProcessedListModule;
import com.drarono.ycysj.mvp.contract.InstallmentProcessedListContract;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentProcessedListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = InstallmentProcessedListModule.class, dependencies = AppComponent.class)
public interface InstallmentProcessedListComponent {
    void inject(InstallmentProcessedListFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view as InstallmentProcessedListContract.View; a null argument throws.
         */
        @BindsInstance
        Builder view(InstallmentProcessedListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both setters.
         */
        InstallmentProcessedListComponent build();
    }
}
