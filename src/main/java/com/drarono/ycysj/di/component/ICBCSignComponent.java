/*
 * Injects ICBCSignActivity from ICBCSignModule, the contract view and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ICBCSignModule;
import com.drarono.ycysj.mvp.contract.ICBCSignContract;
import com.drarono.ycysj.mvp.ui.activity.ICBCSignActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ICBCSignModule.class, dependencies = AppComponent.class)
public interface ICBCSignComponent {
    void inject(ICBCSignActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ICBCSignContract.View view);

        /**
         * Mandatory; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        ICBCSignComponent build();
    }
}
