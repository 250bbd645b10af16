/*
 * Injects ElectronicContractListActivity from ElectronicContractListModule, the supplied contract
 * view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ElectronicContractListModule;
import com.drarono.ycysj.mvp.contract.ElectronicContractListContract;
import com.drarono.ycysj.mvp.ui.activity.ElectronicContractListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElectronicContractListModule.class, dependencies = AppComponent.class)
public interface ElectronicContractListComponent {
    void inject(ElectronicContractListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes injectable as ElectronicContractListContract.View; null is rejected.
         */
        @BindsInstance
        Builder view(ElectronicContractListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both setters.
         */
        ElectronicContractListComponent build();
    }
}
