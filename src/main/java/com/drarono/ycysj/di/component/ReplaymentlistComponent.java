/*
 * Fragment-scoped Dagger graph that fills ReplaymentlistFragment from ReplaymentlistModule and the
 * objects AppComponent exposes.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.drarono.ycysj.di.module.ReplaymentlistModule;
import com.drarono.ycysj.mvp.contract.ReplaymentlistContract;
import com.drarono.ycysj.mvp.ui.fragment.ReplaymentlistFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@FragmentScope
@Component(modules = ReplaymentlistModule.class, dependencies = AppComponent.class)
public interface ReplaymentlistComponent {
    /**
     * Injects the given fragment's annotated members; it needs to run before the fragment reads
     * them.
     */
    void inject(ReplaymentlistFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Both this view and appComponent are required before build(); a null view is rejected.
         */
        @BindsInstance
        Builder view(ReplaymentlistContract.View view);

        Builder appComponent(AppComponent appComponent);

        ReplaymentlistComponent build();
    }
}
