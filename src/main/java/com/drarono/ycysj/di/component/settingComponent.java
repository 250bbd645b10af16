/*
 * Dagger component that injects SettingActivity from settingModule's bindings, the View passed to
 * its builder and what AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.settingModule;
import com.drarono.ycysj.mvp.contract.settingContract;
import com.drarono.ycysj.mvp.ui.activity.mine.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = settingModule.class, dependencies = AppComponent.class)
public interface settingComponent {
    void inject(SettingActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds this exact instance for settingContract.View across the graph; null fails at once
         * because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(settingContract.View view);

        Builder appComponent(AppComponent appComponent);

        settingComponent build();
    }
}
