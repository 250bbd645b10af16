/*
 * Builds the Dagger graph for DealermanagementPhotoActivity, combining
 * DealermanagementPhotoModule, the supplied contract view and AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.DealermanagementPhotoModule;
import com.drarono.ycysj.mvp.contract.DealermanagementPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.DealermanagementPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = DealermanagementPhotoModule.class, dependencies = AppComponent.class)
public interface DealermanagementPhotoComponent {
    void inject(DealermanagementPhotoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given instance directly; a null view throws at this call.
         */
        @BindsInstance
        Builder view(DealermanagementPhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        DealermanagementPhotoComponent build();
    }
}
