/*
 * Dagger component that injects WarkCardRecordActivity from WarkCardRecordModule's bindings, a
 * View bound at build time and the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.WarkCardRecordModule;
import com.drarono.ycysj.mvp.contract.WarkCardRecordContract;
import com.drarono.ycysj.mvp.ui.activity.watermarkcamera.WarkCardRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = WarkCardRecordModule.class, dependencies = AppComponent.class)
public interface WarkCardRecordComponent {
    void inject(WarkCardRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(WarkCardRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException when view or appComponent was never called; each successful
         * call returns a separate graph with its own scoped instances.
         */
        WarkCardRecordComponent build();
    }
}
