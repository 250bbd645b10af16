/*
 * Injects DirectmessagesFragment with objects from DirectmessagesModule, the passed contract view
 * and AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.DirectmessagesModule;
import com.drarono.ycysj.mvp.contract.DirectmessagesContract;
import com.drarono.ycysj.mvp.ui.fragment.DirectmessagesFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = DirectmessagesModule.class, dependencies = AppComponent.class)
public interface DirectmessagesComponent {
    void inject(DirectmessagesFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(DirectmessagesContract.View view);

        /**
         * Required dependency; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        DirectmessagesComponent build();
    }
}
