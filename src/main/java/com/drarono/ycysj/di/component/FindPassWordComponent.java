/*
 * Injects FindPassWordActivity with objects from FindPassWordModule, the supplied contract view
 * and AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.FindPassWordModule;
import com.drarono.ycysj.mvp.contract.FindPassWordContract;
import com.drarono.ycysj.mvp.ui.activity.login.FindPassWordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = FindPassWordModule.class, dependencies = AppComponent.class)
public interface FindPassWordComponent {
    void inject(FindPassWordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FindPassWordContract.View view);

        /**
         * Only what AppComponent explicitly exposes is reachable from this graph.
         */
        Builder appComponent(AppComponent appComponent);

        FindPassWordComponent build();
    }
}
