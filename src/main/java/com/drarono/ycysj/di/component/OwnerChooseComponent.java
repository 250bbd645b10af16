/*
 * Dagger component that injects OwnerChooseActivity from three sources: OwnerChooseModule, the
 * View handed to its builder, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.OwnerChooseModule;
import com.drarono.ycysj.mvp.contract.OwnerChooseContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.OwnerChooseActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OwnerChooseModule.class, dependencies = AppComponent.class)
public interface OwnerChooseComponent {
    void inject(OwnerChooseActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OwnerChooseContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException unless both view and appComponent were set beforehand;
         * every call creates a separate graph.
         */
        OwnerChooseComponent build();
    }
}
