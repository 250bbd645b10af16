/*
 * Declares the fragment-scoped object graph for the mine tab.
 * TabMineFragment.setupFragmentComponent calls appComponent, then view, then build, and finally
 * inject on itself.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvatec.di.module.TabMineModule;
import com.pelvatec.mvp.contract.TabMineContract;
import com.pelvatec.mvp.ui.fragment.TabMineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TabMineModule.class)
public interface TabMineComponent {
    void inject(TabMineFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the fragment itself as the contract's View, so providers in the module can take it
         * as a dependency.
         */
        @BindsInstance
        TabMineComponent.Builder view(TabMineContract.View view);

        TabMineComponent.Builder appComponent(AppComponent appComponent);

        TabMineComponent build();
    }
}
