/*
 * Per-fragment Dagger graph that wires NotClaimedCollectionModule, a supplied View and
 * AppComponent's exposed objects into NotClaimedCollectionFragment's injectable members.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.NotClaimedCollectionModule;
import com.drarono.ycysj.mvp.contract.NotClaimedCollectionContract;
import com.drarono.ycysj.mvp.ui.fragment.NotClaimedCollectionFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in the module that carry this scope are created once per built component, so building a
 * new component yields fresh instances.
 */
@FragmentScope
@Component(modules = NotClaimedCollectionModule.class, dependencies = AppComponent.class)
public interface NotClaimedCollectionComponent {
    void inject(NotClaimedCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NotClaimedCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        NotClaimedCollectionComponent build();
    }
}
