/*
 * Builds the Dagger graph for DealerpiecesActivity from DealerpiecesModule, the bound contract
 * view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealerpiecesModule;
import com.drarono.ycysj.mvp.contract.DealerpiecesContract;
import com.drarono.ycysj.mvp.ui.activity.dealerpieces.DealerpiecesActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealerpiecesModule.class, dependencies = AppComponent.class)
public interface DealerpiecesComponent {
    void inject(DealerpiecesActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealerpiecesContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set.
         */
        DealerpiecesComponent build();
    }
}
