/*
 * One activity-scoped Dagger graph from MainModule and AppComponent serves three activities, each
 * filled by its own inject method; whichever activity builds it must pass a MainContract.View.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvatec.activity.workbench.WorkBenchActivity;
import com.pelvatec.main.DraroNoMainActivity;
import com.drarono.ycysj.di.module.MainModule;
import com.drarono.ycysj.mvp.contract.MainContract;
import com.drarono.ycysj.mvp.ui.activity.main.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 通过 Dagger.Component 将 Module 中的类, 注入到特定的接口中, 以便提供实例
 */
@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    /**
     * Dagger matches injection methods by parameter type, so this name works the same as inject.
     */
    void injectNew(DraroNoMainActivity activity);

    void inject(WorkBenchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * All three targets see the same bound view within one built component instance.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
