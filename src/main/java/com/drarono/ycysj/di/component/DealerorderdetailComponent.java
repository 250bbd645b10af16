/*
 * Declares the activity-scoped Dagger graph for DealerorderdetailActivity, combining
 * DealerorderdetailModule with AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealerorderdetailModule;
import com.drarono.ycysj.mvp.contract.DealerorderdetailContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.DealerorderdetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = DealerorderdetailModule.class, dependencies = AppComponent.class)
public interface DealerorderdetailComponent {
    /**
     * Injects the activity's annotated members; it should run before any of them are used.
     */
    void inject(DealerorderdetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view available as DealerorderdetailContract.View throughout this graph.
         */
        @BindsInstance
        Builder view(DealerorderdetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Fails when either required input is unset; otherwise it returns a new, independent
         * scope.
         */
        DealerorderdetailComponent build();
    }
}
