/*
 * Dagger component that injects RemitDetailActivity from RemitDetailModule's bindings, a
 * builder-supplied View and AppComponent's exposed objects.
 */
package com.drarono.ycysj.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.drarono.ycysj.di.module.RemitDetailModule;
import com.drarono.ycysj.mvp.contract.RemitDetailContract;
import com.drarono.ycysj.mvp.ui.activity.RemitDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RemitDetailModule.class, dependencies = AppComponent.class)
public interface RemitDetailComponent {
    void inject(RemitDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed View becomes the only RemitDetailContract.View binding; null fails
         * immediately because the parameter is not nullable.
         */
        @BindsInstance
        Builder view(RemitDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        RemitDetailComponent build();
    }
}
