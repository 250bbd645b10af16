/*
 * Builds the Dagger graph for CloseCoolectionActivity from CloseCoolectionModule, the contract
 * view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CloseCoolectionModule;
import com.drarono.ycysj.mvp.contract.CloseCoolectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.CloseCoolectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CloseCoolectionModule.class, dependencies = AppComponent.class)
public interface CloseCoolectionComponent {
    void inject(CloseCoolectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CloseCoolectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call after view() and appComponent(); the order between those two does not matter.
         */
        CloseCoolectionComponent build();
    }
}
