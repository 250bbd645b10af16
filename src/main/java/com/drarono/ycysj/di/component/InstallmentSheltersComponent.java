/*
 * Injects InstallmentSheltersListFragment with objects from InstallmentSheltersModule, the
 * contract view and AppComponent; the injected target is the List fragment type.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.InstallmentSheltersModule;
import com.drarono.ycysj.mvp.contract.InstallmentSheltersContract;
import com.drarono.ycysj.mvp.ui.fragment.InstallmentSheltersListFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = InstallmentSheltersModule.class, dependencies = AppComponent.class)
public interface InstallmentSheltersComponent {
    void inject(InstallmentSheltersListFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallmentSheltersContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were supplied.
         */
        InstallmentSheltersComponent build();
    }
}
