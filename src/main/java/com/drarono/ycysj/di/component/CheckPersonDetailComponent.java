/*
 * Builds the Dagger graph for CheckPersonDetailActivity from CheckPersonDetailModule, the supplied
 * contract view and whatever AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CheckPersonDetailModule;
import com.drarono.ycysj.mvp.contract.CheckPersonDetailContract;
import com.drarono.ycysj.mvp.ui.activity.CheckPersonDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CheckPersonDetailModule.class, dependencies = AppComponent.class)
public interface CheckPersonDetailComponent {
    void inject(CheckPersonDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CheckPersonDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckPersonDetailComponent build();
    }
}
