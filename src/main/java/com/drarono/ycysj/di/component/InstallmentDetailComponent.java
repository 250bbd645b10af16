/*
 * Injects InstallmentDetailActivity from InstallmentDetailModule, the supplied contract view and
 * AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.InstallmentDetailModule;
import com.drarono.ycysj.mvp.contract.InstallmentDetailContract;
import com.drarono.ycysj.mvp.ui.activity.installmentapplication.InstallmentDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InstallmentDetailModule.class, dependencies = AppComponent.class)
public interface InstallmentDetailComponent {
    void inject(InstallmentDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(InstallmentDetailContract.View view);

        /**
         * Dependency component; its exposed objects become injectable here.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either builder input is missing.
         */
        InstallmentDetailComponent build();
    }
}
