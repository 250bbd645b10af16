/*
 * Builds the Dagger graph for MessageNewsFragment from MessageNewsModule, the passed contract view
 * and AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.MessageNewsModule;
import com.drarono.ycysj.mvp.contract.MessageNewsContract;
import com.drarono.ycysj.mvp.ui.fragment.MessageNewsFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = MessageNewsModule.class, dependencies = AppComponent.class)
public interface MessageNewsComponent {
    void inject(MessageNewsFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view by contract type; null throws.
         */
        @BindsInstance
        Builder view(MessageNewsContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to be called first.
         */
        MessageNewsComponent build();
    }
}
