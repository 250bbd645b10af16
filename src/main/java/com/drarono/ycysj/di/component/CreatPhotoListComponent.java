/*
 * Connects CreatPhotoListActivity to CreatPhotoListModule, its contract view and AppComponent so
 * its @Inject fields can be filled.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.CreatPhotoListModule;
import com.drarono.ycysj.mvp.contract.CreatPhotoListContract;
import com.drarono.ycysj.mvp.ui.activity.CreatPhotoListActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = CreatPhotoListModule.class, dependencies = AppComponent.class)
public interface CreatPhotoListComponent {
    void inject(CreatPhotoListActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance itself; Dagger rejects a null argument here.
         */
        @BindsInstance
        Builder view(CreatPhotoListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if appComponent or view was skipped.
         */
        CreatPhotoListComponent build();
    }
}
