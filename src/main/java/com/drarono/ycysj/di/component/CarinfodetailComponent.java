/*
 * Builds the activity-scoped Dagger graph that fills CarinfodetailActivity from
 * CarinfodetailModule and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CarinfodetailModule;
import com.drarono.ycysj.mvp.contract.CarinfodetailContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.CarinfodetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = CarinfodetailModule.class, dependencies = AppComponent.class)
public interface CarinfodetailComponent {
    /**
     * Needs to run before the activity reads its injected members.
     */
    void inject(CarinfodetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the CarinfodetailContract.View that the module's bindings
         * receive; null is rejected.
         */
        @BindsInstance
        Builder view(CarinfodetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CarinfodetailComponent build();
    }
}
