/*
 * Dagger component that injects TheDoorCollectionActivity from three sources:
 * TheDoorCollectionModule, the View bound at build time, and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.TheDoorCollectionModule;
import com.drarono.ycysj.mvp.contract.TheDoorCollectionContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.TheDoorCollectionActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings from TheDoorCollectionModule are shared within one component instance and are
 * not reused across components.
 */
@ActivityScope
@Component(modules = TheDoorCollectionModule.class, dependencies = AppComponent.class)
public interface TheDoorCollectionComponent {
    void inject(TheDoorCollectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TheDoorCollectionContract.View view);

        Builder appComponent(AppComponent appComponent);

        TheDoorCollectionComponent build();
    }
}
