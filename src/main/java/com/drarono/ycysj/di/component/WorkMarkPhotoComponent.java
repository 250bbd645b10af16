/*
 * Dagger component that injects WorkMarkPhotoActivity from WorkMarkPhotoModule, the View handed to
 * its builder and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.WorkMarkPhotoModule;
import com.drarono.ycysj.mvp.contract.WorkMarkPhotoContract;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WorkMarkPhotoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = WorkMarkPhotoModule.class, dependencies = AppComponent.class)
public interface WorkMarkPhotoComponent {
    void inject(WorkMarkPhotoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WorkMarkPhotoContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkMarkPhotoComponent build();
    }
}
