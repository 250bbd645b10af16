/*
 * Dagger component that injects RecordListActivity from RecordListModule, a View bound at build
 * time and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RecordListModule;
import com.drarono.ycysj.mvp.contract.RecordListContract;
import com.drarono.ycysj.mvp.ui.activity.collectionmanagement.RecordListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Bindings in RecordListModule carrying ActivityScope exist once per component instance, so a
 * rebuilt component yields new ones.
 */
@ActivityScope
@Component(modules = RecordListModule.class, dependencies = AppComponent.class)
public interface RecordListComponent {
    void inject(RecordListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RecordListContract.View view);

        Builder appComponent(AppComponent appComponent);

        RecordListComponent build();
    }
}
