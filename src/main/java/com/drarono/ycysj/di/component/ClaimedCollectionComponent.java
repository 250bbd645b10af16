/*
 * Injects ClaimedCollectionFragment from ClaimedCollectionModule, the bound contract view and
 * AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.ClaimedCollectionModule;
import com.drarono.ycysj.mvp.contract.ClaimedCollectionContract;
import com.drarono.ycysj.mvp.ui.fragment.ClaimedCollectionFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ClaimedCollectionModule.class, dependencies = AppComponent.class)
public interface ClaimedCollectionComponent {
    void inject(ClaimedCollectionFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClaimedCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails at runtime if view or appComponent was not set.
         */
        ClaimedCollectionComponent build();
    }
}
