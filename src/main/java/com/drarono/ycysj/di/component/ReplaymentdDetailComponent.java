/*
 * Declares the activity-scoped Dagger graph for ReplaymentdDetailActivity, combining
 * ReplaymentdDetailModule with AppComponent.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.ReplaymentdDetailModule;
import com.drarono.ycysj.mvp.contract.ReplaymentdDetailContract;
import com.drarono.ycysj.mvp.ui.activity.carfinancing.ReplaymentdDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = ReplaymentdDetailModule.class, dependencies = AppComponent.class)
public interface ReplaymentdDetailComponent {
    /**
     * Must be called before the activity uses its injected fields; nothing is returned.
     */
    void inject(ReplaymentdDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view is what any binding that asks for ReplaymentdDetailContract.View
         * receives.
         */
        @BindsInstance
        Builder view(ReplaymentdDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new component each time, so scoped bindings are not shared across builds.
         */
        ReplaymentdDetailComponent build();
    }
}
