/*
 * Builds the activity-scoped Dagger graph for AddNaturalPersonDealermanagementActivity from
 * AddNaturalPersonDealermanagementModule and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AddNaturalPersonDealermanagementModule;
import com.drarono.ycysj.mvp.contract.AddNaturalPersonDealermanagementContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddNaturalPersonDealermanagementActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = AddNaturalPersonDealermanagementModule.class, dependencies = AppComponent.class)
public interface AddNaturalPersonDealermanagementComponent {
    /**
     * Must run before the activity touches its injected members; until then those fields keep
     * their defaults.
     */
    void inject(AddNaturalPersonDealermanagementActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger rejects a null view here unless the parameter is marked nullable.
         */
        @BindsInstance
        Builder view(AddNaturalPersonDealermanagementContract.View view);

        /**
         * Only objects that AppComponent exposes through its provision methods are visible to this
         * graph.
         */
        Builder appComponent(AppComponent appComponent);

        AddNaturalPersonDealermanagementComponent build();
    }
}
