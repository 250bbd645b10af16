/*
 * Injects DealermanagementActivity from DealermanagementModule, the passed contract view and
 * AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealermanagementModule;
import com.drarono.ycysj.mvp.contract.DealermanagementContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealermanagementModule.class, dependencies = AppComponent.class)
public interface DealermanagementComponent {
    /**
     * Members injection of the activity; call only after build() has succeeded.
     */
    void inject(DealermanagementActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DealermanagementContract.View view);

        /**
         * Dependency component: only its explicitly exposed objects can be injected here.
         */
        Builder appComponent(AppComponent appComponent);

        DealermanagementComponent build();
    }
}
