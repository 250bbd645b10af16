/*
 * Fragment-scoped Dagger component that injects WorkBenchFragment from WorkBenchModule's bindings,
 * a View given at build time and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.WorkBenchModule;
import com.drarono.ycysj.mvp.contract.WorkBenchContract;
import com.drarono.ycysj.mvp.ui.fragment.WorkBenchFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = WorkBenchModule.class, dependencies = AppComponent.class)
public interface WorkBenchComponent {
    void inject(WorkBenchFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The passed instance answers every WorkBenchContract.View request; a null argument is
         * rejected immediately because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(WorkBenchContract.View view);

        Builder appComponent(AppComponent appComponent);

        WorkBenchComponent build();
    }
}
