/*
 * Dagger component that injects WactermarkDetailActivity from WactermarkDetailModule, the View
 * passed to its builder and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.WactermarkDetailModule;
import com.drarono.ycysj.mvp.contract.WactermarkDetailContract;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WactermarkDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = WactermarkDetailModule.class, dependencies = AppComponent.class)
public interface WactermarkDetailComponent {
    void inject(WactermarkDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WactermarkDetailContract.View view);

        /**
         * Required dependency; bindings reach this graph only through AppComponent's declared
         * provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        WactermarkDetailComponent build();
    }
}
