/*
 * Injects MateFragment from MateModule, the contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.MateModule;
import com.drarono.ycysj.mvp.contract.MateContract;
import com.drarono.ycysj.mvp.ui.fragment.MateFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MateModule.class, dependencies = AppComponent.class)
public interface MateComponent {
    void inject(MateFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MateContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless view and appComponent were both supplied.
         */
        MateComponent build();
    }
}
