/*
 * Dagger component that injects LoginActivity from three sources: loginModule's bindings, a View
 * supplied at build time, and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.loginModule;
import com.drarono.ycysj.mvp.contract.loginContract;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = loginModule.class, dependencies = AppComponent.class)
public interface loginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(loginContract.View view);

        /**
         * Must be set before build; only AppComponent's declared provision methods are visible to
         * this graph.
         */
        Builder appComponent(AppComponent appComponent);

        loginComponent build();
    }
}
