/*
 * Builds the Dagger graph for MianQianListActivity, combining MianQianListModule, the contract
 * view and AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MianQianListModule;
import com.drarono.ycysj.mvp.contract.MianQianListContract;
import com.drarono.ycysj.mvp.ui.activity.MianQianListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MianQianListModule.class, dependencies = AppComponent.class)
public interface MianQianListComponent {
    void inject(MianQianListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MianQianListContract.View view);

        /**
         * Mandatory; only objects AppComponent exposes are reachable.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either input is missing.
         */
        MianQianListComponent build();
    }
}
