/*
 * Builds the Dagger graph for GpsInfoActivity, combining GpsInfoModule, the bound contract view
 * and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.GpsInfoModule;
import com.drarono.ycysj.mvp.contract.GpsInfoContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.GpsInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GpsInfoModule.class, dependencies = AppComponent.class)
public interface GpsInfoComponent {
    void inject(GpsInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null here throws.
         */
        @BindsInstance
        Builder view(GpsInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws unless both view and appComponent were supplied.
         */
        GpsInfoComponent build();
    }
}
