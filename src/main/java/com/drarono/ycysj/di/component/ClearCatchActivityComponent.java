/*
 * Wires ClearCatchActivityActivity's injected fields from ClearCatchActivityModule, the passed
 * contract view and AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ClearCatchActivityModule;
import com.drarono.ycysj.mvp.contract.ClearCatchActivityContract;
import com.drarono.ycysj.mvp.ui.activity.mine.ClearCatchActivityActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ClearCatchActivityModule.class, dependencies = AppComponent.class)
public interface ClearCatchActivityComponent {
    void inject(ClearCatchActivityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ClearCatchActivityContract.View view);

        /**
         * Gives access only to objects that AppComponent declares as provision methods.
         */
        Builder appComponent(AppComponent appComponent);

        ClearCatchActivityComponent build();
    }
}
