package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.AssociatesModule;
import com.drarono.ycysj.mvp.contract.AssociatesContract;
import com.drarono.ycysj.mvp.ui.fragment.AssociatesFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = AssociatesModule.class, dependencies = AppComponent.class)
public interface AssociatesComponent {
    void inject(AssociatesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AssociatesContract.View view);

        Builder appComponent(AppComponent appComponent);

        AssociatesComponent build();
    }
}
