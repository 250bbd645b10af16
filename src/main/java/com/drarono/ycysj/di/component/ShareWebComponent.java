/*
 * Dagger component that injects ShareWebActivity from ShareWebModule's bindings, a View bound
 * through the builder and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ShareWebModule;
import com.drarono.ycysj.mvp.contract.ShareWebContract;
import com.drarono.ycysj.mvp.ui.activity.ShareWebActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ShareWebModule.class, dependencies = AppComponent.class)
public interface ShareWebComponent {
    void inject(ShareWebActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShareWebContract.View view);

        /**
         * Required dependency; the graph sees only what AppComponent declares through its
         * provision methods, nothing else inside it.
         */
        Builder appComponent(AppComponent appComponent);

        ShareWebComponent build();
    }
}
