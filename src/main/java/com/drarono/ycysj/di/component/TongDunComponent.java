/*
 * Dagger component that injects TongDunActivity from TongDunModule's bindings, the View given to
 * its builder and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.TongDunModule;
import com.drarono.ycysj.mvp.contract.TongDunContract;
import com.drarono.ycysj.mvp.ui.activity.order.TongDunActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TongDunModule.class, dependencies = AppComponent.class)
public interface TongDunComponent {
    void inject(TongDunActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TongDunContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is unset; a new graph is created on
         * every call.
         */
        TongDunComponent build();
    }
}
