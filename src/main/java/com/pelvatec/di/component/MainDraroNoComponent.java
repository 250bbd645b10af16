/*
 * Dagger component for MainDraroNoActivity that joins the activity's contract view, the app-level
 * AppComponent and MainDraroNoModule's model binding, so inject can fill the activity's fields.
 * Build needs both builder values set first.
 */
package com.pelvatec.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.pelvatec.di.module.MainDraroNoModule;
import com.pelvatec.mvp.contract.MainDraroNoContract;
import com.pelvatec.mvp.ui.activity.MainDraroNoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainDraroNoModule.class, dependencies = AppComponent.class)
public interface MainDraroNoComponent {
    void inject(MainDraroNoActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainDraroNoContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainDraroNoComponent build();
    }
}
