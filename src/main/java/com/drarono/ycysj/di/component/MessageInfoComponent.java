/*
 * Injects MessageInfoActivity with objects from MessageInfoModule, its contract view and
 * AppComponent's provision methods.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.MessageInfoModule;
import com.drarono.ycysj.mvp.contract.MessageInfoContract;
import com.drarono.ycysj.mvp.ui.activity.message.MessageInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = MessageInfoModule.class, dependencies = AppComponent.class)
public interface MessageInfoComponent {
    /**
     * Members injection only; the activity is passed in already constructed.
     */
    void inject(MessageInfoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MessageInfoContract.View view);

        /**
         * Mandatory dependency component.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a required input is missing.
         */
        MessageInfoComponent build();
    }
}
