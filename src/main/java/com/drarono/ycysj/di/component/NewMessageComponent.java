/*
 * Fragment-scoped Dagger component that injects NewMessageFragment from NewMessageModule's
 * bindings, the View passed to its builder and what AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.NewMessageModule;
import com.drarono.ycysj.mvp.contract.NewMessageContract;
import com.drarono.ycysj.mvp.ui.fragment.NewMessageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = NewMessageModule.class, dependencies = AppComponent.class)
public interface NewMessageComponent {
    void inject(NewMessageFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given instance answers every NewMessageContract.View request in this graph; a null
         * argument fails at once because the parameter is not marked nullable.
         */
        @BindsInstance
        Builder view(NewMessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMessageComponent build();
    }
}
