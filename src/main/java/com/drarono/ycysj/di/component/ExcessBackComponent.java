/*
 * Builds the Dagger graph for ExcessBackActivity from ExcessBackModule, the bound contract view
 * and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ExcessBackModule;
import com.drarono.ycysj.mvp.contract.ExcessBackContract;
import com.drarono.ycysj.mvp.ui.activity.credit.ExcessBackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ExcessBackModule.class, dependencies = AppComponent.class)
public interface ExcessBackComponent {
    void inject(ExcessBackActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ExcessBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        ExcessBackComponent build();
    }
}
