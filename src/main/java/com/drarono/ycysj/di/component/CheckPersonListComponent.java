/*
 * Builds the Dagger graph for CheckPersonListActivity, combining CheckPersonListModule with the
 * contract view and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CheckPersonListModule;
import com.drarono.ycysj.mvp.contract.CheckPersonListContract;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckPersonListModule.class, dependencies = AppComponent.class)
public interface CheckPersonListComponent {
    void inject(CheckPersonListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view as CheckPersonListContract.View so module providers can take it as
         * a parameter.
         */
        @BindsInstance
        Builder view(CheckPersonListContract.View view);

        /**
         * Required: Dagger's generated build() throws IllegalStateException if this was never
         * called.
         */
        Builder appComponent(AppComponent appComponent);

        CheckPersonListComponent build();
    }
}
