/*
 * Dagger component that injects PiccCreditManagerActivity from PiccCreditManagerModule, a
 * builder-supplied View and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.PiccCreditManagerModule;
import com.drarono.ycysj.mvp.contract.PiccCreditManagerContract;
import com.drarono.ycysj.mvp.ui.activity.PiccCreditManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PiccCreditManagerModule.class, dependencies = AppComponent.class)
public interface PiccCreditManagerComponent {
    void inject(PiccCreditManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PiccCreditManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        PiccCreditManagerComponent build();
    }
}
