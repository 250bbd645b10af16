/*
 * Builds the Dagger graph for InstallmentapplicationManagerActivity, combining
 * InstallmentapplicationManagerModule, the bound contract view and AppComponent's provision
 * methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.InstallmentapplicationManagerModule;
import com.drarono.ycysj.mvp.contract.InstallmentapplicationManagerContract;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentapplicationManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InstallmentapplicationManagerModule.class, dependencies = AppComponent.class)
public interface InstallmentapplicationManagerComponent {
    void inject(InstallmentapplicationManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view so module providers can receive it; null is rejected.
         */
        @BindsInstance
        Builder view(InstallmentapplicationManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to be called first.
         */
        InstallmentapplicationManagerComponent build();
    }
}
