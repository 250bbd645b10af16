/*
 * Builds the Dagger graph for CreditListReturnActivity from CreditListReturnModule, the bound
 * contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreditListReturnModule;
import com.drarono.ycysj.mvp.contract.CreditListReturnContract;
import com.drarono.ycysj.mvp.ui.activity.credit.CreditListReturnActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CreditListReturnModule.class, dependencies = AppComponent.class)
public interface CreditListReturnComponent {
    void inject(CreditListReturnActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CreditListReturnContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both view and appComponent to be set beforehand.
         */
        CreditListReturnComponent build();
    }
}
