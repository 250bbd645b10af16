/*
 * Declares the fragment-scoped object graph for the home tab. It takes the app-wide component and
 * the view through its builder, then fills the fragment's injected fields when inject is called.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.pelvatec.di.module.TabHomeModule;
import com.pelvatec.mvp.contract.TabHomeContract;
import com.pelvatec.mvp.ui.fragment.TabHomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = TabHomeModule.class)
public interface TabHomeComponent {
    void inject(TabHomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the instance passed here as the contract's View, so providers in the module can
         * receive it without a provider method of their own.
         */
        @BindsInstance
        TabHomeComponent.Builder view(TabHomeContract.View view);

        TabHomeComponent.Builder appComponent(AppComponent appComponent);

        TabHomeComponent build();
    }
}
