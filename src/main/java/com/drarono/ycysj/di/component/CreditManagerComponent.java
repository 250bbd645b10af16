/*
 * Supplies CreditManagerActivity's injected dependencies from CreditManagerModule, its contract
 * view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreditManagerModule;
import com.drarono.ycysj.mvp.contract.CreditManagerContract;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditManagerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreditManagerModule.class, dependencies = AppComponent.class)
public interface CreditManagerComponent {
    void inject(CreditManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets module methods receive the view as a CreditManagerContract.View parameter.
         */
        @BindsInstance
        Builder view(CreditManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CreditManagerComponent build();
    }
}
