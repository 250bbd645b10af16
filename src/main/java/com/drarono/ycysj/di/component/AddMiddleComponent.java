/*
 * Declares the activity-scoped Dagger graph that injects AddMiddleActivity, using AddMiddleModule
 * plus the objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.AddMiddleModule;
import com.drarono.ycysj.mvp.contract.AddMiddleContract;
import com.drarono.ycysj.mvp.ui.activity.dealermanagement.AddMiddleActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = AddMiddleModule.class, dependencies = AppComponent.class)
public interface AddMiddleComponent {
    /**
     * Members injection: only the annotated members of the passed activity are filled, and nothing
     * is returned.
     */
    void inject(AddMiddleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view becomes the single AddMiddleContract.View available to every binding in
         * this graph, including the module's.
         */
        @BindsInstance
        Builder view(AddMiddleContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMiddleComponent build();
    }
}
