/*
 * Fragment-scoped Dagger component that injects StaginginformationFragment from
 * StaginginformationModule's bindings, a View supplied at build time and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.StaginginformationModule;
import com.drarono.ycysj.mvp.contract.StaginginformationContract;
import com.drarono.ycysj.mvp.ui.fragment.StaginginformationFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = StaginginformationModule.class, dependencies = AppComponent.class)
public interface StaginginformationComponent {
    void inject(StaginginformationFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(StaginginformationContract.View view);

        Builder appComponent(AppComponent appComponent);

        StaginginformationComponent build();
    }
}
