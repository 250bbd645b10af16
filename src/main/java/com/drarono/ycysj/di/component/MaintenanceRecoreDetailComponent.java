/*
 * Builds the Dagger graph for MaintenanceRecoreDetailActivity, combining
 * MaintenanceRecoreDetailModule, the bound contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MaintenanceRecoreDetailModule;
import com.drarono.ycysj.mvp.contract.MaintenanceRecoreDetailContract;
import com.drarono.ycysj.mvp.ui.activity.jzg.MaintenanceRecoreDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = MaintenanceRecoreDetailModule.class, dependencies = AppComponent.class)
public interface MaintenanceRecoreDetailComponent {
    void inject(MaintenanceRecoreDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Lets module providers take the view as a parameter; null is rejected.
         */
        @BindsInstance
        Builder view(MaintenanceRecoreDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless view and appComponent were both set.
         */
        MaintenanceRecoreDetailComponent build();
    }
}
